package su.welvarel.heroescharge.wiki.utils;

import java.util.Stack;

/**
 * Push, pop, peek and isEmpty each call Utils.ensureOnMainThread before touching the stack.
 * Inherited methods that are not overridden skip that call.
 */
public class MainThreadStack extends Stack {

    @Override
    public boolean isEmpty() {
        Utils.ensureOnMainThread();

        return super.isEmpty();
    }

    @Override
    public Object peek() {
        Utils.ensureOnMainThread();

        return super.peek();
    }

    @Override
    public Object pop() {
        Utils.ensureOnMainThread();

        return super.pop();
    }

    @Override
    public Object push(Object object) {
        Utils.ensureOnMainThread();

        return super.push(object);
    }
}
