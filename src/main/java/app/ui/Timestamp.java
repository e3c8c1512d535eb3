/*
 * A mutable value that pairs a sequence id with a time, with equality and hashing based on both
 * fields.
 */
package app.ui;

public final class Timestamp {
    public int sequenceId;
    public long time;

    public Timestamp(int sequenceId, long time) {
        this.sequenceId = sequenceId;
        this.time = time;
    }

    public final int getSequenceId() { return sequenceId; }

    public final long getTime() { return time; }
    /**
     * Changing the time of an instance already stored in a hash-based collection changes its hash
     * code, so lookups for it will miss.
     */
    public final void setTime(long time) { this.time = time; }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Timestamp)) {
            return false;
        } else {
            Timestamp timestamp = (Timestamp)other;
            return this.sequenceId != timestamp.sequenceId ? false : this.time == timestamp.time;
        }
    }

    @Override
    public int hashCode() {
        // Combines the id hash times 31 with the time hash; for example, id 2 and time 5 give
        // 2*31+5 = 67.
        return Integer.hashCode(this.sequenceId) * 31 + Long.hashCode(this.time);
    }

    @Override
    public String toString() {
        return "Timestamp(id=" + this.sequenceId + ", time=" + this.time + ")";
    }
}
