package com.ellarix.bluetooth.bean;

/**
 * One row of the local treadmill table: the name shown for a device, its maker and its image file.
 */
public class ThreadmilModel {
    private String name;
    private String manufacturer;
    private String image;

    public ThreadmilModel(String name, String manufacturer, String image) {
        this.name = name;
        this.manufacturer = manufacturer;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getImage() {
        return image;
    }
}
