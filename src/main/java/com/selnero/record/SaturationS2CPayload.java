/*
 * Wraps one Vector3f saturation value in a record with a type ID under the saturation_plus
 * namespace. PACKET_CODEC writes and reads the vector through class_2540, and CODEC builds the
 * record from that codec using the saturation accessor and the constructor.
 */
package com.selnero.record;

import io.netty.buffer.ByteBuf;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

import org.joml.Vector3f;

public record SaturationS2CPayload(Vector3f saturation) implements class_8710 {
    public static final class_2960 SATURATION_PAYLOAD_ID = class_2960.method_60655("saturation_plus", "saturation");
    /**
     * Static fields initialize in declaration order, so SATURATION_PAYLOAD_ID is already set when
     * ID wraps it.
     */
    public static final class_8710.class_9154<SaturationS2CPayload> ID= new class_8710.class_9154<>(SATURATION_PAYLOAD_ID);
    //通过 class_9139 实现对 Vector3f 的编码和解码
    public static class_9139<ByteBuf, Vector3f> PACKET_CODEC = new class_9139<>() {
        @Override
        public void encode(ByteBuf buf, Vector3f value) {
            class_2540.method_56339(buf, value);
        }
        @Override
        public Vector3f decode(ByteBuf buf) {
            // Must read back exactly what encode wrote, so both sides stay paired on class_2540
            // helpers.
            return class_2540.method_56342(buf);
        }
    };

    /*
    * 负载编解码器：在 class_9129 缓冲区上读写 saturation 向量
    * */
    public static final class_9139<class_9129,SaturationS2CPayload>  CODEC = class_9139.method_56434(PACKET_CODEC, SaturationS2CPayload::saturation, SaturationS2CPayload::new);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        // Every instance returns the same shared ID.
        return ID;
    }
}
