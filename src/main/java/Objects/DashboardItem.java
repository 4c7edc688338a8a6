package Objects;

import android.graphics.drawable.Drawable;

/**
 * One dashboard tile: its icon and its title, which also picks the screen the tile opens.
 */
public class DashboardItem {
    private Drawable image;
    private String title;

    public DashboardItem(Drawable image, String title) {
        this.image = image;
        this.title = title;
    }

    public Drawable getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
