package com.welderio.school.donboscogumla.admissions;

/**
 * Page counter for the admissions list: the number of list items that the list is split into
 * pages of 7 from.
 */
public class PaginatorAdmissionlist {
    public static int TOTAL_NUM_ITEMS;
}
