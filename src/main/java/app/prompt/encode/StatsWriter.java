/*
 * Writes a seventeen-slot FlatBuffers table of ints, longs, bytes, a short and booleans; build
 * takes one value per slot, named in slot order from optAId in slot 0 to optQScore in slot 16,
 * adds them all and returns the table's offset.
 */
package app.prompt.encode;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

public final class StatsWriter extends Table {
    public static void addFlag13(FlatBufferBuilder writer, boolean value) {
        writer.addBoolean(13, value, false);
    }
    public static void addInt9(FlatBufferBuilder writer, int value) {
        writer.addInt(9, value, 0);
    }
    public static void addFlag12(FlatBufferBuilder writer, boolean value) {
        writer.addBoolean(12, value, false);
    }
    public static int build(FlatBufferBuilder writer,int optAId,boolean optBEnabled,byte optCKind,byte optDLevel,int optELimit,int optFOffset,int optGSize,long optHTotal,short optICap,int optJTail,int optKRing,int optLMask,boolean optMStrict,boolean optNVerbose,long optOLimit,long optPNote,int optQScore){
        // The count must exceed the highest slot used, which is 16.
        writer.startTable(17);
        // Adds run from eight-byte longs through ints and the short down to one-byte flags and
        // bytes, so each value lands with little or no padding before it.
        StatsWriter.addLong15(writer,optPNote);
        StatsWriter.addLong14(writer,optOLimit);
        StatsWriter.addLong7(writer,optHTotal);
        StatsWriter.addInt16(writer,optQScore);
        StatsWriter.addInt11(writer,optLMask);
        StatsWriter.addInt10(writer,optKRing);
        StatsWriter.addInt9(writer,optJTail);
        StatsWriter.addInt6(writer,optGSize);
        StatsWriter.addInt5(writer,optFOffset);
        StatsWriter.addInt4(writer,optELimit);
        StatsWriter.addInt0(writer,optAId);
        // optICap is the only two-byte field, so it goes after every int and before the one-byte
        // values.
        StatsWriter.addShort8(writer,optICap);
        StatsWriter.addFlag13(writer,optNVerbose);
        StatsWriter.addFlag12(writer,optMStrict);
        StatsWriter.addByte3(writer,optDLevel);
        StatsWriter.addByte2(writer,optCKind);
        // Each value equal to its default (0, 0L or false) is skipped unless the builder forces
        // defaults, and a reader then gets that default back for the slot.
        StatsWriter.addFlag1(writer,optBEnabled);
        return StatsWriter.end(writer);
    }
    public static void addInt11(FlatBufferBuilder writer, int value) {
        writer.addInt(11, value, 0);
    }
    public static void addLong15(FlatBufferBuilder writer, long value) {
        writer.addLong(15, value, 0L);
    }
    public static void addInt16(FlatBufferBuilder writer, int value) {
        writer.addInt(16, value, 0);
    }
    public static void addLong14(FlatBufferBuilder writer, long value) {
        writer.addLong(14, value, 0L);
    }
    public static void addInt10(FlatBufferBuilder writer, int value) {
        writer.addInt(10, value, 0);
    }
    public static void addByte3(FlatBufferBuilder writer, byte value) {
        writer.addByte(3, value, 0);
    }
    public static void addLong7(FlatBufferBuilder writer, long value) {
        writer.addLong(7, value, 0L);
    }
    public static void addFlag1(FlatBufferBuilder writer, boolean value) {
        writer.addBoolean(1, value, false);
    }
    public static void addInt0(FlatBufferBuilder writer, int value) {
        writer.addInt(0, value, 0);
    }
    public static void addInt4(FlatBufferBuilder writer, int value) {
        writer.addInt(4, value, 0);
    }
    public static void addInt5(FlatBufferBuilder writer, int value) {
        writer.addInt(5, value, 0);
    }
    public static void addByte2(FlatBufferBuilder writer, byte value) {
        writer.addByte(2, value, 0);
    }
    public static void addShort8(FlatBufferBuilder writer, short value) {
        writer.addShort(8, value, 0);
    }
    /**
     * Returns the table's offset, usable as the root passed to finish or as a reference field in
     * another table.
     */
    public static int end(FlatBufferBuilder writer) {
        return writer.endTable();
    }
    public static void addInt6(FlatBufferBuilder writer, int value) {
        writer.addInt(6, value, 0);
    }
};
