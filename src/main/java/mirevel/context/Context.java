/*
 * Holds process-wide objects keyed by class: one lazily built instance per class, and a per-class
 * stack of caller-pushed instances that peek and pop read newest first. All four methods
 * synchronize on the class, so both maps are only touched under that lock, and callers that pair
 * push with pop in a try/finally keep each stack balanced.
 */
package mirevel.context;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/**
 * 上下文:保存单例,以及调用者压入的实例
 * 
 * 
 */
public final class Context {
    /**
     * Filled only by getInstance; entries are never removed.
     */
    private static final Map<Class<?>, Object> SINGLETONS = new HashMap<Class<?>, Object>();
    private static final Map<Class<?>, Deque<Object>> STACKS = new HashMap<Class<?>, Deque<Object>>();

    /**
     * 获得该类的唯一实例,第一次调用时用无参构造函数创建
     * 
     * @param type
     *            类
     * @return 实例
     */
    public static synchronized <T> T getInstance(Class<T> type) {
        Object o = SINGLETONS.get(type);
        if (o == null) {
            try {
                // Needs a no-argument constructor; if it is missing or throws, the wrapped
                // exception propagates and nothing is cached, so a later call tries again.
                o = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("无法创建实例! " + type.getName(), e);
            }
            SINGLETONS.put(type, o);
        }
        return type.cast(o);
    }

    /**
     * 压入该类型的实例
     * 
     * @param type
     *            类型
     * @param instance
     *            实例
     */
    public static synchronized <T> void pushInstance(Class<T> type, T instance) {
        Deque<Object> stack = STACKS.get(type);
        if (stack == null) {
            stack = new ArrayDeque<Object>();
            STACKS.put(type, stack);
        }
        // ArrayDeque rejects null, so pushing a null instance throws here.
        stack.push(instance);
    }

    /**
     * 弹出该类型最近压入的实例
     * 
     * @param type
     *            类型
     * @return 实例,没有时为null
     */
    public static synchronized <T> T popInstance(Class<T> type) {
        Deque<Object> stack = STACKS.get(type);
        return stack == null ? null : type.cast(stack.poll());
    }

    /**
     * 获得该类型最近压入且未弹出的实例
     * 
     * @param type
     *            类型
     * @return 实例,没有时为null
     */
    public static synchronized <T> T peekInstance(Class<T> type) {
        Deque<Object> stack = STACKS.get(type);
        return stack == null ? null : type.cast(stack.peek());
    }
}
