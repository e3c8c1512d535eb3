package app.textmenu;

import popup.OffsetMapper;

import unit.LayoutInput;
import unit.LayoutMapping;
import unit.MappedOffset;
import unit.PackedOffset;

/**
 * Remembers the last call and its result so a repeat with the same arguments skips the delegate.
 */
public final class CachedOffsetMapper implements OffsetMapper {
    private final OffsetMapper delegate;

    private MappedOffset cachedResult;

    private PackedOffset cachedStart;

    private PackedOffset cachedEnd;

    private LayoutMapping cachedMapping;

    public CachedOffsetMapper(OffsetMapper delegate) {
        this.delegate = delegate;
    }

    @Override
    public long map(LayoutInput input, long offset, LayoutMapping mapping, long end) {
        if (this.cachedResult != null) {
            var cachedResult = this.cachedResult;
            var cachedStart = this.cachedStart;
            var startEqual = cachedStart != null && PackedOffset.isEqual(cachedStart.packed(), offset);
            // The key is start, end and the mapping object's identity; input is not compared, and
            // an equal but distinct mapping misses.
            if (startEqual && this.cachedMapping == mapping) {
                var cachedEnd = this.cachedEnd;
                var endEqual = cachedEnd != null && PackedOffset.isEqual(cachedEnd.packed(), end);
                if (endEqual) {
                    return cachedResult.packed();
                }
            }
        }

        // Every miss replaces the whole entry, so only the single previous call is remembered.
        final var result = this.delegate.map(input, offset, mapping, end);
        this.cachedStart = PackedOffset.of(offset);
        this.cachedMapping = mapping;
        this.cachedEnd = PackedOffset.of(end);
        this.cachedResult = MappedOffset.of(result);
        return result;
    }
}
