/*
 * Keeps the snake as a list of parts with the head at index 0, and moves it one 10-pixel step at a
 * time. Each move puts a new head beside the old one and drops the last part, so the length
 * changes only through add. The direction fields hold arrow key codes, so Panel compares them
 * straight with the pressed key.
 */
package painter;

import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

public class Snake {


    /**
     * derection stays 0 until a move sets it, so no direction is blocked at the start, and add
     * appends nothing until then.
     */
    int derection, UP, DOWN, LEFT, RIGHT;
    boolean isAdd;
    ArrayList<PartSnake> snake = new ArrayList<>();

    public Snake() {
        UP = KeyEvent.VK_UP;
        DOWN = KeyEvent.VK_DOWN;
        RIGHT = KeyEvent.VK_RIGHT;
        LEFT = KeyEvent.VK_LEFT;
        isAdd = false;
    }

    public void paintSnake (Graphics g){
        for (PartSnake pSnake : snake) {
            g.drawRect(pSnake.x-5, pSnake.y-5, 10,10);
        }

    }

    /**
     * Appends one part 10 pixels from the last part, shifted the way derection points. For
     * example, UP with the last part at (100,120) gives (100,110). With derection 0 nothing is
     * added.
     */
    public void add(){
        if(derection==UP){
            PartSnake addElement = new PartSnake(snake.get(snake.size()-1).x,snake.get(snake.size()-1).y-10);
            snake.add(addElement);
        }
        if (derection==DOWN){
            PartSnake addElement = new PartSnake(snake.get(snake.size()-1).x,snake.get(snake.size()-1).y+10);
            snake.add(addElement);
        }
        if (derection==RIGHT){
            PartSnake addElement = new PartSnake(snake.get(snake.size()-1).x+10,snake.get(snake.size()-1).y);
            snake.add(addElement);
        }
        if (derection==LEFT){
            PartSnake addElement = new PartSnake(snake.get(snake.size()-1).x-10,snake.get(snake.size()-1).y);
            snake.add(addElement);
        }
        System.out.println("adder element :x ="+snake.get(snake.size()-1).x + "; y =" +snake.get(snake.size()-1).y);
    }

    public void moveUp(){
        PartSnake head = new PartSnake(snake.get(0).x,snake.get(0).y-10);
        snake.add(0,head);
        snake.remove(snake.size()-1);
    }
    public void moveDown(){
        PartSnake head = new PartSnake(snake.get(0).x,snake.get(0).y+10);
        snake.add(0,head);
        snake.remove(snake.size()-1);
    }
    public void moveRight(){
        PartSnake head = new PartSnake(snake.get(0).x+10,snake.get(0).y);
        snake.add(0,head);
        snake.remove(snake.size()-1);
    }
    public void moveLeft(){
        PartSnake head = new PartSnake(snake.get(0).x-10,snake.get(0).y);
        snake.add(0,head);
        snake.remove(snake.size()-1);
    }
}
