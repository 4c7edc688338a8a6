package Utils;

/**
 * Lets a day-strip adapter tell its screen which day position was tapped.
 */
public interface CalenderInterface {

    void updateDate(String type, int position);
}
