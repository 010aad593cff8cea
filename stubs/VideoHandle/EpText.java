// Replacement of EpMedia's EpText (VideoHandle), written for this project.
package VideoHandle;

/**
 * A line of text drawn on every frame. Its centre (x, y) and its size are fractions of the frame
 * (size of its height); color is ARGB; font is a fontconfig name such as "serif:style=Bold".
 */
public class EpText {
    final String text;
    final float x;
    final float y;
    final float size;
    final int color;
    final String font;

    public EpText(String text, float x, float y, float size, int color, String font) {
        this.text = text;
        this.x = x;
        this.y = y;
        this.size = size;
        this.color = color;
        this.font = font;
    }
}
