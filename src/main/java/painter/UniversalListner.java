package painter;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * Input for the game: the code of the last key pressed, shared by every instance and read by Panel.
 * No code reads mouse state, so the mouse methods record nothing.
 */
public class UniversalListner implements KeyListener, MouseListener {
    /**
     * Static, so every listener instance writes the one value Panel reads; it stays 0 until the
     * first key press.
     */
    public static int keyCode;

    @Override
    public void keyPressed(KeyEvent e) {
        // Only presses are stored; a release keeps the last code, so the last key keeps acting.
        keyCode = e.getKeyCode();
    }

    @Override
    public void keyTyped(KeyEvent e) {}
    @Override
    public void keyReleased(KeyEvent e) {}
    @Override
    public void mouseClicked(MouseEvent e) {}
    @Override
    public void mousePressed(MouseEvent e) {}
    @Override
    public void mouseReleased(MouseEvent e) {}
    @Override
    public void mouseEntered(MouseEvent e) {}
    @Override
    public void mouseExited(MouseEvent e) {}
}
