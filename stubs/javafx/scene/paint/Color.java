// Stand-in for the JavaFX 1.x runtime, which no registry serves: a colour, its channels from 0 to 1.
package javafx.scene.paint;

public record Color(float red, float green, float blue) implements Paint {
    private static final Color WHITE = new Color(1, 1, 1);
    private static final Color BLACK = new Color(0, 0, 0);

    public static Color get$WHITE() {
        return WHITE;
    }

    public static Color get$BLACK() {
        return BLACK;
    }

    // colour is "#rrggbb"
    public static Color web(String colour) {
        // Only "#rrggbb" parses here, while JavaFX's Color.web also takes colour names.
        int rgb = Integer.parseInt(colour.substring(1), 16);
        return new Color((rgb >> 16 & 0xFF) / 255f, (rgb >> 8 & 0xFF) / 255f, (rgb & 0xFF) / 255f);
    }
}
