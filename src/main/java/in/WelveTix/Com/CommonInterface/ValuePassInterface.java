package in.WelveTix.Com.CommonInterface;

/**
 * Answers of the posting dialogs: the camera or gallery choice, or the typed title and description.
 */
public interface ValuePassInterface {
    void cameraPress();

    void galleryPress();

    void titlePass(String title, String description);
}
