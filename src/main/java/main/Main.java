/*
 * Opens a 400 by 400 window titled Snake, with key and mouse listeners and the game panel inside;
 * the panel then runs play on its own.
 */
package main;

import javax.swing.JFrame;

import painter.Panel;
import painter.UniversalListner;

public class Main {
    /**
     * Set when the class loads, and Panel starts its move timer from it.
     */
    public static long startTime = System.currentTimeMillis();
    public static void main(String[] args) {

        JFrame frame = new JFrame();
        frame.setSize(400,400);
        frame.setLocation(100,100);
        frame.addKeyListener(new UniversalListner());
        frame.addMouseListener(new UniversalListner());

        Panel panel = new Panel(frame);

        frame.getContentPane().add(panel);

        frame.setTitle("Snake");

        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setVisible(true);
    }


}
