/*
 * Describes one gift entry: id, name, icon, an int coin value, a show image and an image_host. The
 * icon and show_image are stored as given; nothing here joins them with image_host.
 */
package com.pelsalio.moyuapp.bean.gift;

public class HSvgaBean {
    private String name;
    /**
     * The only field with no setter, so it can only come from the filled data, while the other
     * fields can be replaced in place.
     */
    private String image_host;
    private String icon;
    private int coin;
    private int id;
    private String show_image;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage_host() {
        return image_host;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getId() {
        return id;
    }

    public String getShow_image() {
        return show_image;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setShow_image(String show_image) {
        this.show_image = show_image;
    }
}
