// Stand-in for a slot's index and the shared counter it may advance.
package app.counters;

public final class SlotCounter {
    public final int index;
    public final Counter counter;

    public SlotCounter(int index, Counter counter) {
        this.index = index;
        this.counter = counter;
    }

    public static final class Counter {
        private int value;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
