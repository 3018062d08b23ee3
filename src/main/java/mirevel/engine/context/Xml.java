/*
 * Keeps a static stack of frames, each itself a stack of dom4j elements; begin opens a frame,
 * push, peek and isEmpty work on the newest frame, and end discards that frame with its elements.
 */
package mirevel.engine.context;

import java.util.ArrayDeque;
import java.util.Deque;

import org.dom4j.Element;

/**
 * xml元素栈,每一帧保存一组元素
 * 
 * 
 */
public final class Xml {
    private static final Deque<Deque<Element>> FRAMES = new ArrayDeque<Deque<Element>>();

    /**
     * 开始新的一帧
     */
    public static void begin() {
        FRAMES.push(new ArrayDeque<Element>());
    }

    /**
     * 结束当前帧
     */
    public static void end() {
        FRAMES.pop();
    }

    /**
     * 向当前帧加入元素
     * 
     * @param e
     *            元素
     */
    public static void push(Element e) {
        // With no open frame, FRAMES.peek returns null and this throws NullPointerException.
        FRAMES.peek().push(e);
    }

    /**
     * 获得当前帧最新的元素
     * 
     * @return Element
     */
    public static Element peek() {
        return FRAMES.peek().peek();
    }

    /**
     * 当前帧是否没有元素
     * 
     * @return boolean
     */
    public static boolean isEmpty() {
        return FRAMES.peek().isEmpty();
    }
}
