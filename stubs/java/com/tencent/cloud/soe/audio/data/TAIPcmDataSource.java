/*
 * Stand-in for TAIPcmDataSource of the Tencent SOE (smart oral evaluation) Android SDK, which no registry serves; its other classes are in the first commit (com.tencent.cloud.soe), and no app class uses the package: the source of recorded audio for a live evaluation.
 */
package com.tencent.cloud.soe.audio.data;

public interface TAIPcmDataSource {
}
