/*
 * Serializes ShortArray values through ArraySerializerBase. Reading appends each decoded element
 * to a ShortArrayBuilder, and writing emits the elements one at a time by index against the shared
 * descriptor.
 */
package app.serial

import app.bridge.ResolvingDescriptor
import gl.c_2
import gl.d_2

object ShortArraySerializer :
    ArraySerializerBase<Short, ShortArray, ShortArrayBuilder>(el.a_2.G(Short.Companion)), ResolvingDescriptor {
    override fun size(obj: ShortArray) = obj.sizeOfArray()

    override fun emptyArray() = ShortArray(0)

    override fun readElementValue(decoder: c_2, index: Int, obj: ShortArrayBuilder, checkIndex: Boolean) =
        readElementInto(decoder, index, obj, checkIndex)

    override fun builderFrom(obj: ShortArray) = obj.toBuilder()

    override fun writeValue(encoder: d_2, obj: ShortArray, index: Int) =
        writeArrayContent(encoder, obj, index)

    fun ShortArray.sizeOfArray(): Int = size

    fun readElementInto(decoder: c_2, index: Int, builder: ShortArrayBuilder, checkIndex: Boolean) {
        builder.append(decoder.v(descriptor, index))
    }

    fun ShortArray.toBuilder(): ShortArrayBuilder = ShortArrayBuilder(this)

    /**
     * Emits the elements at positions 0 until size, so a size of 3 writes content[0], content[1]
     * and content[2], and a size of 0 writes nothing.
     */
    fun writeArrayContent(encoder: d_2, content: ShortArray, size: Int) {
        for (i in 0.rangeUntil(size)) encoder.j(descriptor, i, content[i])
    }
}
