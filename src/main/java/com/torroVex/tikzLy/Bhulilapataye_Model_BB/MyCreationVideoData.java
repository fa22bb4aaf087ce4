package com.torroVex.tikzLy.Bhulilapataye_Model_BB;

/**
 * A video made on this device, with the frame size that its list tile keeps.
 */
public class MyCreationVideoData {

    public String name;
    public String filePath;
    public int height;
    public int width;

    /**
     * Height comes before width here, an easy order to swap at call sites.
     */
    public MyCreationVideoData(String name, String filePath, int height, int width) {
        this.name = name;
        this.filePath = filePath;
        this.height = height;
        this.width = width;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }
}
