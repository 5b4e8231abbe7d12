/*
 * Holds the pixel center of one snake part on the 10-pixel grid.
 */
package painter;

public class PartSnake {

    int x;
    int y;

    public PartSnake(int x ,int y){
        this.x=x;
        this.y=y;
    }

}
