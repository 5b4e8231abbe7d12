/*
 * JUnit tests that drive Panel by painting into a 400 by 400 off-screen image and feeding key
 * presses through UniversalListner, whose static keyCode every test clears first. Each step paints
 * once, and the asserts show the head moving 10 per step from 100,100.
 */
package painter;

import static org.junit.Assert.*;

import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;

import org.junit.Before;
import org.junit.Test;

import main.Main;

public class GameTest {
    private final JFrame frame = new JFrame();
    private final Graphics g = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB).getGraphics();

    @Before
    public void resetKey() {
        // keyCode is static and shared, so a press left by an earlier test would otherwise steer
        // the new panel.
        UniversalListner.keyCode = 0;
        frame.setSize(400, 400);
    }

    private Panel newPanel() {
        Panel panel = new Panel(frame);
        panel.bait = new Bait(300, 300);
        return panel;
    }

    private void press(int code) {
        new UniversalListner().keyPressed(new KeyEvent(frame, KeyEvent.KEY_PRESSED, 0, 0, code, KeyEvent.CHAR_UNDEFINED));
    }

    /** One paint with the interval passed, so the snake takes a step. */
    private void step(Panel panel) {
        panel.startTime = 0;
        panel.paintComponent(g);
    }

    private void assertPart(Panel panel, int index, int x, int y) {
        assertEquals(x, panel.snake.snake.get(index).x);
        assertEquals(y, panel.snake.snake.get(index).y);
    }

    /** Steers up from the start until the head has left the board and the game is over. */
    private void endAtTopEdge(Panel panel) {
        press(KeyEvent.VK_UP);
        // From y 100 at 10 per step, twelve steps carry the head to y -20, past the top edge.
        for (int i = 0; i < 12; i++) step(panel);
        assertFalse(panel.game);
    }

    @Test
    public void startOpensSnakeFrameThatTakesKeys() {
        // The test finds the visible frame titled Snake among all frames and disposes it in the
        // finally block, so the window does not outlive the test.
        Main.main(new String[0]);
        JFrame snake = null;
        for (Frame f : Frame.getFrames())
            if ("Snake".equals(f.getTitle()) && f.isVisible()) snake = (JFrame) f;
        assertNotNull(snake);
        try {
            assertTrue(snake.getContentPane().getComponent(0) instanceof Panel);
            snake.getKeyListeners()[0].keyPressed(new KeyEvent(snake, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_LEFT, KeyEvent.CHAR_UNDEFINED));
            assertEquals(KeyEvent.VK_LEFT, UniversalListner.keyCode);
        } finally {
            snake.dispose();
        }
    }

    @Test
    public void arrowsSteerAndReverseKeepsTheWay() {
        Panel panel = newPanel();
        // With no key pressed yet, the step leaves the head at 100,100.
        step(panel);
        assertPart(panel, 0, 100, 100);
        press(KeyEvent.VK_RIGHT);
        step(panel);
        assertPart(panel, 0, 110, 100);
        // Left right after right would reverse onto the body, so the head keeps going right and
        // reaches 120.
        press(KeyEvent.VK_LEFT);
        step(panel);
        assertPart(panel, 0, 120, 100);
    }

    @Test
    public void eatingBaitScoresSpeedsUpAndGrows() {
        Panel panel = newPanel();
        // The bait sits one cell above the head. Two steps give a score of 1 and cut sleep from
        // 500 to 490. The body stays at 3 parts until the step after, then becomes 4.
        Bait bait = new Bait(100, 90);
        panel.bait = bait;
        press(KeyEvent.VK_UP);
        step(panel);
        step(panel);
        assertEquals(1, panel.score);
        assertEquals(490, panel.sleep);
        assertNotSame(bait, panel.bait);
        assertEquals(3, panel.snake.snake.size());
        step(panel);
        assertEquals(4, panel.snake.snake.size());
        panel = newPanel();
        panel.bait = new Bait(390, 390);
        panel.setSize(400, 370); // the field left inside the frame's title bar
        step(panel);
        // The replacement bait must land within the panel's 370 height, not the frame's 400.
        assertTrue(panel.bait.y <= 370);
    }

    @Test
    public void edgeAndOwnBodyEndTheGame() {
        endAtTopEdge(newPanel());
        Panel panel = newPanel();
        panel.snake.snake.clear();
        // Moving down takes the head from 100,100 onto 100,110, which is the fourth part. The bait
        // on 110,110 is not eaten.
        int[][] parts = {{100, 100}, {110, 100}, {110, 110}, {100, 110}, {90, 110}, {100, 100}, {100, 90}};
        for (int[] p : parts) panel.snake.snake.add(new PartSnake(p[0], p[1]));
        panel.bait = new Bait(110, 110);
        press(KeyEvent.VK_DOWN);
        step(panel);
        assertFalse(panel.game);
        step(panel);
        // Once the game is over, further steps leave the score unchanged.
        assertEquals(0, panel.score);
    }

    @Test
    public void enterStartsNewGameAfterGameOver() {
        Panel panel = newPanel();
        panel.score = 5;
        panel.sleep = 100;
        press(KeyEvent.VK_DOWN);
        // Thirty-two steps down from y 100 reach y 420, past the 400 frame.
        for (int i = 0; i < 32; i++) step(panel);
        assertFalse(panel.game);
        press(KeyEvent.VK_ENTER);
        step(panel);
        assertTrue(panel.game);
        assertEquals(0, panel.score);
        assertEquals(500, panel.sleep);
        assertEquals(0, UniversalListner.keyCode);
        assertEquals(3, panel.snake.snake.size());
        assertPart(panel, 0, 100, 100);
        assertPart(panel, 1, 100, 110);
        assertPart(panel, 2, 100, 120);
        // With keyCode cleared by the restart, the snake stays put and the game goes on until an
        // arrow is pressed.
        step(panel);
        step(panel);
        assertTrue(panel.game);
        press(KeyEvent.VK_UP);
        step(panel);
        assertPart(panel, 0, 100, 90);
    }
}
