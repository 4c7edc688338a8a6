/*
 * Holds one library record as a flat set of String properties that screens fill with setters and
 * read back with getters. The same type carries a category row, a search-filter result, a
 * student's issue-history entry or a book's detail view, and each of these uses only its own group
 * of prefixed fields. Nothing links the groups, no field is validated or converted, and every
 * field starts as null, so a getter returns null for anything the populating code did not set. The
 * category list adapter reads only getCategoryName from it.
 */
package com.welderio.school.donboscogumla.library;

public class LibraryObject {

    /**
     * Standalone ISBN, separate from the Filter and BookDetails ISBN fields; it is reached only
     * through getBookIsbn and setBookIsbn near the end of the class.
     */
    private String BookIsbn;
    /**
     * Category group: these three fields are the ones a category row fills, and the category list
     * binds CategoryName to its text view, so a row built without setCategoryName has only null to
     * show.
     */
    private String CategoryID;
    private String CategoryName;
    private String CategoryCode;
    /**
     * Filter group holds one search result; counts, IDs and the publish date are all Strings, so a
     * reader of FilterNoOfCopies must parse it, e.g. Integer.parseInt("3") gives 3 while a blank
     * value throws NumberFormatException at that point.
     */
    private String FilterBookID;
    private String FilterBookName;
    private String FilterAuthorID;
    private String FilterAuthorName;
    private String FilterBookIsbn;
    private String FilterNoOfCopies;
    private String FilterTypeOfBookID;
    private String FilterTypeOfBook;
    private String FilterLanguageID;
    private String FilterLanguage;
    private String FilterTopic;
    private String FilterKeyWord;
    private String FilterPublisherID;
    private String FilterPublisherName;
    private String FilterPublishDate;
    /**
     * FilterSelfID and FilterSelfName pair an ID with its display name, the same ID-plus-name
     * pattern used by the author, publisher, category and language fields, so setting one half
     * leaves the other unchanged.
     */
    private String FilterSelfID;
    private String FilterSelfName;
    private String FilterCategoryID;
    private String FilterCategoryName;
    /**
     * FilterAvailbitity is free text with no fixed set of values checked here; any comparison
     * against it must match exactly the text the populating code stored, including case.
     */
    private String FilterAvailbitity;
    private String FilterVolumeID;
    /**
     * StudentHistory group describes one issued copy; the issue and return dates are plain Strings
     * with no enforced format, so ordering or day-difference maths needs parsing by the caller,
     * and a return date never set stays null.
     */
    private String StudentHistoryBookID;
    private String StudentHistoryBookNumber;
    private String StudentHistoryIssueDate;
    private String StudentHistoryReturnDate;
    private String StudentHistoryBookName;
    private String StudentHistoryBookType;
    private String StudentHistoryRackCode;

    /**
     * BookDetails group describes one book's detail view, with rack ID and name here and the rack
     * code declared further down; the Ebook value is also a String rather than a boolean.
     */
    private String BookDetailsBookID;
    private String BookDetailsBookName;
    private String BookDetailsAuthorID;
    private String BookDetailsAuthorName;
    private String BookDetailsPublisherID;
    private String BookDetailsBookIsbn;
    private String BookDetailsRacksID;
    private String BookDetailsRackName;
    private String BookDetailsPublisherName;
    private String BookDetailsEbook;
    /**
     * These Filter fields are declared after the BookDetails group but belong to the same filter
     * set as FilterBookID and its neighbours; FilterBookType and FilterBookTypeDescription exist
     * alongside FilterTypeOfBook and FilterTypeOfBookID, and each is set on its own.
     */
    private String FilterStatus;
    private String FilterBookType;
    private String FilterTopicKeyWord;
    private String FilterRacksID;
    private String FilterRackName;
    private String FilterBookTypeDescription;
    /**
     * Rack code for the details view, kept apart from StudentHistoryRackCode; setting one leaves
     * the other null.
     */
    private String BookDetailsRackCode;
    /**
     * Each getter below returns the stored reference as is and each setter overwrites it,
     * accepting null or an empty string without complaint, so a later set replaces an earlier one
     * with no merge.
     */
    public String getCategoryID() {
        return CategoryID;
    }

    public void setCategoryID(String categoryID) {
        CategoryID = categoryID;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    public String getCategoryCode() {
        return CategoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        CategoryCode = categoryCode;
    }

    public String getFilterBookID() {
        return FilterBookID;
    }

    public void setFilterBookID(String filterBookID) {
        FilterBookID = filterBookID;
    }

    public String getFilterBookName() {
        return FilterBookName;
    }

    public void setFilterBookName(String filterBookName) {
        FilterBookName = filterBookName;
    }

    public String getFilterAuthorID() {
        return FilterAuthorID;
    }

    public void setFilterAuthorID(String filterAuthorID) {
        FilterAuthorID = filterAuthorID;
    }

    public String getFilterAuthorName() {
        return FilterAuthorName;
    }

    public void setFilterAuthorName(String filterAuthorName) {
        FilterAuthorName = filterAuthorName;
    }

    public String getFilterBookIsbn() {
        return FilterBookIsbn;
    }

    public void setFilterBookIsbn(String filterBookIsbn) {
        FilterBookIsbn = filterBookIsbn;
    }

    public String getFilterNoOfCopies() {
        return FilterNoOfCopies;
    }

    public void setFilterNoOfCopies(String filterNoOfCopies) {
        FilterNoOfCopies = filterNoOfCopies;
    }

    public String getFilterTypeOfBookID() {
        return FilterTypeOfBookID;
    }

    public void setFilterTypeOfBookID(String filterTypeOfBookID) {
        FilterTypeOfBookID = filterTypeOfBookID;
    }

    public String getFilterTypeOfBook() {
        return FilterTypeOfBook;
    }

    public void setFilterTypeOfBook(String filterTypeOfBook) {
        FilterTypeOfBook = filterTypeOfBook;
    }

    public String getFilterLanguageID() {
        return FilterLanguageID;
    }

    public void setFilterLanguageID(String filterLanguageID) {
        FilterLanguageID = filterLanguageID;
    }

    public String getFilterLanguage() {
        return FilterLanguage;
    }

    public void setFilterLanguage(String filterLanguage) {
        FilterLanguage = filterLanguage;
    }

    public String getFilterTopic() {
        return FilterTopic;
    }

    public void setFilterTopic(String filterTopic) {
        FilterTopic = filterTopic;
    }

    public String getFilterKeyWord() {
        return FilterKeyWord;
    }

    public void setFilterKeyWord(String filterKeyWord) {
        FilterKeyWord = filterKeyWord;
    }

    public String getFilterPublisherID() {
        return FilterPublisherID;
    }

    public void setFilterPublisherID(String filterPublisherID) {
        FilterPublisherID = filterPublisherID;
    }

    public String getFilterPublisherName() {
        return FilterPublisherName;
    }

    public void setFilterPublisherName(String filterPublisherName) {
        FilterPublisherName = filterPublisherName;
    }

    public String getFilterPublishDate() {
        return FilterPublishDate;
    }

    public void setFilterPublishDate(String filterPublishDate) {
        FilterPublishDate = filterPublishDate;
    }

    public String getFilterSelfID() {
        return FilterSelfID;
    }

    public void setFilterSelfID(String filterSelfID) {
        FilterSelfID = filterSelfID;
    }

    public String getFilterSelfName() {
        return FilterSelfName;
    }

    public void setFilterSelfName(String filterSelfName) {
        FilterSelfName = filterSelfName;
    }

    public String getFilterCategoryID() {
        return FilterCategoryID;
    }

    public void setFilterCategoryID(String filterCategoryID) {
        FilterCategoryID = filterCategoryID;
    }

    public String getFilterCategoryName() {
        return FilterCategoryName;
    }

    public void setFilterCategoryName(String filterCategoryName) {
        FilterCategoryName = filterCategoryName;
    }

    public String getFilterAvailbitity() {
        return FilterAvailbitity;
    }

    public void setFilterAvailbitity(String filterAvailbitity) {
        FilterAvailbitity = filterAvailbitity;
    }

    public String getFilterVolumeID() {
        return FilterVolumeID;
    }

    public void setFilterVolumeID(String filterVolumeID) {
        FilterVolumeID = filterVolumeID;
    }

    public String getStudentHistoryBookID() {
        return StudentHistoryBookID;
    }

    public void setStudentHistoryBookID(String studentHistoryBookID) {
        StudentHistoryBookID = studentHistoryBookID;
    }

    public String getStudentHistoryBookNumber() {
        return StudentHistoryBookNumber;
    }

    public void setStudentHistoryBookNumber(String studentHistoryBookNumber) {
        StudentHistoryBookNumber = studentHistoryBookNumber;
    }

    public String getStudentHistoryIssueDate() {
        return StudentHistoryIssueDate;
    }

    public void setStudentHistoryIssueDate(String studentHistoryIssueDate) {
        StudentHistoryIssueDate = studentHistoryIssueDate;
    }

    public String getStudentHistoryReturnDate() {
        return StudentHistoryReturnDate;
    }

    public void setStudentHistoryReturnDate(String studentHistoryReturnDate) {
        StudentHistoryReturnDate = studentHistoryReturnDate;
    }

    public String getStudentHistoryBookName() {
        return StudentHistoryBookName;
    }

    public void setStudentHistoryBookName(String studentHistoryBookName) {
        StudentHistoryBookName = studentHistoryBookName;
    }

    public String getStudentHistoryBookType() {
        return StudentHistoryBookType;
    }

    public void setStudentHistoryBookType(String studentHistoryBookType) {
        StudentHistoryBookType = studentHistoryBookType;
    }

    public String getStudentHistoryRackCode() {
        return StudentHistoryRackCode;
    }

    public void setStudentHistoryRackCode(String studentHistoryRackCode) {
        StudentHistoryRackCode = studentHistoryRackCode;
    }

    public String getBookDetailsBookID() {
        return BookDetailsBookID;
    }

    public void setBookDetailsBookID(String bookDetailsBookID) {
        BookDetailsBookID = bookDetailsBookID;
    }

    public String getBookDetailsBookName() {
        return BookDetailsBookName;
    }

    public void setBookDetailsBookName(String bookDetailsBookName) {
        BookDetailsBookName = bookDetailsBookName;
    }

    public String getBookDetailsAuthorID() {
        return BookDetailsAuthorID;
    }

    public void setBookDetailsAuthorID(String bookDetailsAuthorID) {
        BookDetailsAuthorID = bookDetailsAuthorID;
    }

    public String getBookDetailsAuthorName() {
        return BookDetailsAuthorName;
    }

    public void setBookDetailsAuthorName(String bookDetailsAuthorName) {
        BookDetailsAuthorName = bookDetailsAuthorName;
    }

    public String getBookDetailsPublisherID() {
        return BookDetailsPublisherID;
    }

    public void setBookDetailsPublisherID(String bookDetailsPublisherID) {
        BookDetailsPublisherID = bookDetailsPublisherID;
    }

    public String getBookDetailsBookIsbn() {
        return BookDetailsBookIsbn;
    }

    public void setBookDetailsBookIsbn(String bookDetailsBookIsbn) {
        BookDetailsBookIsbn = bookDetailsBookIsbn;
    }

    public String getBookDetailsRacksID() {
        return BookDetailsRacksID;
    }

    public void setBookDetailsRacksID(String bookDetailsRacksID) {
        BookDetailsRacksID = bookDetailsRacksID;
    }

    public String getBookDetailsRackName() {
        return BookDetailsRackName;
    }

    public void setBookDetailsRackName(String bookDetailsRackName) {
        BookDetailsRackName = bookDetailsRackName;
    }

    public String getBookDetailsPublisherName() {
        return BookDetailsPublisherName;
    }

    public void setBookDetailsPublisherName(String bookDetailsPublisherName) {
        BookDetailsPublisherName = bookDetailsPublisherName;
    }

    public String getBookDetailsEbook() {
        return BookDetailsEbook;
    }

    public void setBookDetailsEbook(String bookDetailsEbook) {
        BookDetailsEbook = bookDetailsEbook;
    }

    public String getFilterStatus() {
        return FilterStatus;
    }

    public void setFilterStatus(String filterStatus) {
        FilterStatus = filterStatus;
    }

    public String getFilterBookType() {
        return FilterBookType;
    }

    public void setFilterBookType(String filterBookType) {
        FilterBookType = filterBookType;
    }

    public String getFilterTopicKeyWord() {
        return FilterTopicKeyWord;
    }

    public void setFilterTopicKeyWord(String filterTopicKeyWord) {
        FilterTopicKeyWord = filterTopicKeyWord;
    }

    public String getFilterRacksID() {
        return FilterRacksID;
    }

    public void setFilterRacksID(String filterRacksID) {
        FilterRacksID = filterRacksID;
    }

    public String getFilterRackName() {
        return FilterRackName;
    }

    public void setFilterRackName(String filterRackName) {
        FilterRackName = filterRackName;
    }

    public String getFilterBookTypeDescription() {
        return FilterBookTypeDescription;
    }

    public void setFilterBookTypeDescription(String filterBookTypeDescription) {
        FilterBookTypeDescription = filterBookTypeDescription;
    }

    public String getBookDetailsRackCode() {
        return BookDetailsRackCode;
    }

    public void setBookDetailsRackCode(String bookDetailsRackCode) {
        BookDetailsRackCode = bookDetailsRackCode;
    }

    public String getBookIsbn() {
        return BookIsbn;
    }

    /**
     * The three ISBN setters (this one, setFilterBookIsbn and setBookDetailsBookIsbn) each write
     * only their own field; none copies its value into another.
     */
    public void setBookIsbn(String bookIsbn) {
        BookIsbn = bookIsbn;
    }

    /**
     * Day count stored as text; like the other numeric-looking fields, arithmetic on it needs a
     * parse first, and it stays null until setMindays is called.
     */
    private  String mindays;
    public String getMindays() {
        return mindays;
    }

    /**
     * Uses this. because the parameter has the same name as the field; without it the assignment
     * would write the parameter to itself and the field would stay null.
     */
    public void setMindays(String mindays) {
        this.mindays = mindays;
    }

    /**
     * Fine amount per day kept as a String, so computing a total needs conversion first, e.g. "2"
     * per day over 5 days gives 10 only after both values are parsed to numbers.
     */
    private String BookDetailsFinePerDay;
    public String getBookDetailsFinePerDay() {
        return BookDetailsFinePerDay;
    }

    public void setBookDetailsFinePerDay(String bookDetailsFinePerDay) {
        BookDetailsFinePerDay = bookDetailsFinePerDay;
    }
}
