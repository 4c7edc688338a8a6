/*
 * Stand-in for MaterialShowcaseView (uk.co.deanwild.materialshowcaseview.ShowcaseConfig),
 * written from the app's calls; the library is not served by the registry.
 * Here: keeps the delay between a sequence's tips.
 */
package uk.co.deanwild.materialshowcaseview;

public class ShowcaseConfig {

    private long delay = 0;

    public void setDelay(long delay) {
        this.delay = delay;
    }
}
