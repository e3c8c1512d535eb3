/*
 * Describes a named field together with annotations keyed by their annotation type, created either
 * directly with no annotations or through a Builder that collects them in a mutable map. Equality
 * and hashing use both the name and the annotation map.
 */
package encoding;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    private FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public static Builder builder(String name) {
        return new Builder(name);
    }

    /**
     * Uses Collections.emptyMap, so this descriptor equals one built by a builder that received no
     * annotations.
     */
    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    public String getName() {
        return this.name;
    }

    /**
     * Returns null when no annotation of that type was added.
     */
    public Annotation getAnnotation(Class annotationType) {
        return (Annotation)this.properties.get(annotationType);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof FieldDescriptor)) {
            return false;
        } else {
            FieldDescriptor other = (FieldDescriptor)o;
            return this.name.equals(other.name) && this.properties.equals(other.properties);
        }
    }

    @Override
    public int hashCode() {
        return this.name.hashCode() * 31 + this.properties.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FieldDescriptor{name=");
        sb.append(this.name);
        sb.append(", properties=");
        // Only the annotation values are printed, not their type keys.
        sb.append(this.properties.values());
        sb.append("}");
        return sb.toString();
    }

    public static final class Builder {
        public final String name;
        public Map properties = null;

        public Builder(String name) {
            this.name = name;
        }

        public FieldDescriptor build() {
            // Copying before wrapping means the builder can keep adding annotations without
            // changing descriptors it has already built.
            return new FieldDescriptor(this.name, this.properties == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap(this.properties)));
        }

        public Builder addAnnotation(Annotation annotation) {
            if (this.properties == null) {
                this.properties = new HashMap();
            }

            // Keys by annotation type, so adding a second annotation of the same type replaces the
            // first.
            this.properties.put(annotation.annotationType(), annotation);
            return this;
        }
    }
}
