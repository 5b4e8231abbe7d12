/*
 * Keeps a bait position and, while live, draws it as a small round outline centered on that point.
 */
package painter;

import java.awt.Color;
import java.awt.Graphics;

public class Bait {
    int x,y;
    boolean live;

    public Bait(int x, int y) {
        this.x = x;
        this.y = y;
        this.live = true;
    }

    public void paintBait(Graphics g){
        if (this.live) {
            g.setColor(new Color(0, 0, 0));
            g.drawRoundRect(this.x-5, this.y-5, 10, 10, 90, 90);
        }
    }

}
