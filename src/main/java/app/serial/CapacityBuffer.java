package app.serial;

public abstract class CapacityBuffer {

    // Default-argument bridge: when bit 0 of mask is set, the capacity defaults to size() + 1.
    public static void ensureCapacity$default(CapacityBuffer cap, int capacity, int mask, Object handler) {
        // A non-null handler throws before the buffer is touched.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: ensureCapacity");
        }
        // Example: with size() 4 and mask 1, 5 is requested whatever capacity says.
        cap.ensureCapacity((mask & 1) != 0 ? cap.size() + 1 : capacity);
    }

    public abstract Object getBuffer();

    public abstract void ensureCapacity(int capacity);

    public abstract int size();
}
