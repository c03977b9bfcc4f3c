package ads;

/**
 * Whether the user has clicked an ad, as the ad callbacks report it. One instance lives in the
 * placement ad manager and is shared with the app-open ad manager.
 */
public final class AdClickState {
    private boolean clicked;

    public boolean isClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }
}
