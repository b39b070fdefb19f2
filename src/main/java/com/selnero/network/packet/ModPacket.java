/*
 * Marker type that lets sendToPlayer accept any of the three sync packet classes.
 */
package com.selnero.network.packet;

public interface ModPacket {
}
