package garvenia.fish_rising_undead.mod_mcpe;

/**
 * One add-on of the feed: its name, the link of its zip and the link of its picture.
 */
public class AddonItem {
    private final int id;
    private final String name;
    private final String downloadUrl;
    private final String imageUrl;

    public AddonItem(int id, String name, String downloadUrl, String imageUrl) {
        this.id = id;
        this.name = name;
        this.downloadUrl = downloadUrl;
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
