package mirevel;

/**
 * 过滤器:在执行Runnable的前后加入自己的处理
 * 
 * 
 */
public interface RunnableFilter {
    /**
     * 执行被过滤器包裹的Runnable
     * 
     * @param r
     *            要执行的Runnable
     */
    void run(Runnable r);
}
