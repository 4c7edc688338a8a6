package com.welderio.school.donboscogumla.events;

/**
 * One cell of the device-image picker: a checked flag, a text and the image file path. The path is
 * set through setImagePath and read back through getItemPath.
 */
public class ListViewItemDTO {

    private boolean checked = false;

    private String itemText = "";

    private String itemPath = "";

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getItemText() {
        return itemText;
    }

    public void setItemText(String itemText) {
        this.itemText = itemText;
    }

    public String getItemPath() {
        return itemPath;
    }

    public void setImagePath(String imagePath) {
        this.itemPath = imagePath;
    }
}
