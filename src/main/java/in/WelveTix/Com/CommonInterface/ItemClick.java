package in.WelveTix.Com.CommonInterface;

/**
 * Event posted on GlobalBus when a category is tapped; it carries the category id.
 */
public class ItemClick {
    private final String id;

    public ItemClick(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
