package Objects;

/**
 * One picture of an event gallery, by size; the screens show the large one.
 */
public class GalleryObject {
    private String Samll,Medium,Large;

    public void setSamll(String samll) {
        Samll = samll;
    }

    public void setMedium(String medium) {
        Medium = medium;
    }

    public String getLarge() {
        return Large;
    }

    public void setLarge(String large) {
        Large = large;
    }
}
