/*
 * Runs the game loop inside Swing painting. Each paint checks the edges, a restart, self-touch and
 * bait, then draws the field. After drawing, validator moves the snake once the interval in sleep
 * has passed, and repaint schedules the next paint. The static UniversalListner.keyCode is the
 * input that both the restart and the moves read.
 */
package painter;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.util.Random;

import javax.swing.JPanel;

import main.Main;

public class Panel extends JPanel {
    Snake snake;
    /**
     * adder is set on the paint where bait is eaten, and it makes the next paint grow the snake by
     * one part.
     */
    boolean game, adder;
    Bait bait;
    int score,  width, height, sleep;
    long startTime = Main.startTime;
    Frame frame;


    public Panel(Frame frame){
        this.frame=frame;

        sleep=500;

        // Size is taken from the frame before layout, so the bait range is 400x400 including
        // borders; paintComponent places the bait again if it lies outside the laid-out field.
        this.setSize(frame.getSize());
        width = getWidth();
        height = getHeight();

        game = true;
        snake = new Snake();
        snake.snake.add(new PartSnake(100, 100));
        snake.snake.add(new PartSnake(100, 110));
        snake.snake.add(new PartSnake(100, 120));
        score = 0;
        bait = new Bait(random(0, width, 10), random(0, height, 10));


    }
    @Override
    public void paintComponent(Graphics g) {

        width = getWidth();
        height = getHeight();
        if(bait.x>width||bait.y>height)bait=new Bait(random(0, width, 10), random(0, height, 10));
        g.setColor(new Color(255, 255, 255));
        g.fillRect(0, 0, getWidth(), getHeight());

        // Growth from the previous paint's bait is applied here, before any collision check sees
        // the new part.
        if(adder)snake.add();

        /*GAME status*/

        if(snake.snake.get(0).y<0 || snake.snake.get(0).y>height || snake.snake.get(0).x<0 || snake.snake.get(0).x>width){
            game = false;
            for (int i = 0; i < snake.snake.size()-1; i++) {
                snake.snake.remove(i);
            }
        }
        // Enter restarts with the three start parts in place of the old ones, and the start's score,
        // speed and direction; keyCode is cleared so the snake stays still until a new arrow key.
        if(!game&&UniversalListner.keyCode==KeyEvent.VK_ENTER){
            snake.snake.clear();
            snake.snake.add(new PartSnake(100, 100));
            snake.snake.add(new PartSnake(100, 110));
            snake.snake.add(new PartSnake(100, 120));
            UniversalListner.keyCode=0;
            score=0;
            sleep=500;
            snake.derection=0;
            game=true;
        }

        //touch with it self
        for(int i =1; i<snake.snake.size()-1;i++) {
            PartSnake part = snake.snake.get(i);
            if (snake.snake.get(0).x == part.x && snake.snake.get(0).y == part.y) {
                game = false;
                for (int b = 0; b < snake.snake.size() - 1; b++) {
                    snake.snake.remove(b);
                }
            }
        }

        //eat a bait
        if(game&&snake.snake.get(0).x==bait.x&&snake.snake.get(0).y==bait.y){
            bait=new Bait(random(0, getWidth(), 10), random(0, getHeight(), 10));
            if(sleep!=1){
                score++;
                if(sleep!=10)
                    sleep=sleep-10;
                else
                    sleep=sleep-1;
            }
            adder=true;
        }else adder=false;


        if (!game) {
            g.setColor(new Color(0, 0, 0));
            g.drawString("Game over!", getWidth() / 2 - 50, getHeight() / 2);

            g.setColor(new Color(0, 0, 0));

            g.drawString("your score :" + score, width / 2 - 50, height / 2 + 10);
        }else{


            bait.paintBait(g);
            g.setColor(new Color(33, 152, 33));
            snake.paintSnake(g);

            g.setColor(new Color(0, 0, 0));
            g.drawString("your score :" + score, 10, 10);

        }


        // Movement happens after drawing, so a move shows on the next paint.
        validator();
        repaint();

    }

    /**
     * A key opposite to derection is not obeyed: the first branch skips it, and the later checks
     * keep the snake moving the current way. Nothing moves while keyCode is 0 or not an arrow key.
     */
    private void validator() {
        if(sleep(sleep)) {
            if (UniversalListner.keyCode != 0) {
                if (UniversalListner.keyCode == snake.UP && snake.derection != snake.DOWN) {
                    snake.moveUp();
                    snake.derection = snake.UP;
                } else if (UniversalListner.keyCode == snake.DOWN && snake.derection != snake.UP) {
                    snake.moveDown();
                    snake.derection = snake.DOWN;
                } else if (UniversalListner.keyCode == snake.RIGHT && snake.derection != snake.LEFT) {
                    snake.moveRight();
                    snake.derection = snake.RIGHT;
                } else if (UniversalListner.keyCode == snake.LEFT && snake.derection != snake.RIGHT) {
                    snake.moveLeft();
                    snake.derection = snake.LEFT;
                }
            }
            if (UniversalListner.keyCode == snake.UP && snake.derection == snake.DOWN) snake.moveDown();
            if (UniversalListner.keyCode == snake.DOWN && snake.derection == snake.UP) snake.moveUp();
            if (UniversalListner.keyCode == snake.RIGHT && snake.derection == snake.LEFT) snake.moveLeft();
            if (UniversalListner.keyCode == snake.LEFT && snake.derection == snake.RIGHT) snake.moveRight();
        }
        repaint();

    }


    /**
     * Returns true at most once per mills milliseconds and then restarts the count. With startTime
     * 1000 and mills 500, it is false at 1499 and true at 1500.
     */
    public boolean sleep(long mills){
        long thisTime = System.currentTimeMillis();
        long elapsed = thisTime - startTime;
        if(elapsed>=mills){
            startTime=System.currentTimeMillis();
            return true;
        }
        return false;
    }

    /**
     * Returns min plus a multiple of dim below max, so random(0, 400, 10) gives 0 to 390 in steps
     * of 10. Random.nextInt throws when max minus min is less than dim.
     */
    public static int random(int min, int max, int dim){

        return (min+new Random().nextInt((max-min)/dim)*dim);
    }
}
