/*
 * Stand-in for the app's native library liblame.so (loaded by utils/MP3Encoder with
 * System.loadLibrary("lame")): JNI glue for MP3Encoder's five natives that hands the MP3
 * encoding to Debian's LAME (libmp3lame). Built by the Maven build into target/native.
 * One encoder at a time, as MP3Recorder uses it: init, encode..., flush, destroy.
 */
#include <jni.h>
#include <stdlib.h>
#include <lame/lame.h>

static lame_t lame;

/*
 * init(inChannels, outChannels, inSampleRate, outBitrate, mode) as MP3Encoder declares it;
 * MP3Recorder calls init(1, 1, SAMPLE_RATE, 128, 5): the input channels, the output channels, the
 * input sample rate (kept for the output, which is given no rate of its own), the bit rate in
 * kbit/s, and the encoder's quality mode (LAME's 0 best .. 9 fastest; its MPEG modes end below 5).
 */
JNIEXPORT void JNICALL Java_com_lanravan_koalaflight_utils_MP3Encoder_init(JNIEnv *env, jobject self,
        jint inChannels, jint outChannels, jint inSampleRate, jint outBitrate, jint mode) {
    if (lame) lame_close(lame);
    lame = lame_init();
    lame_set_in_samplerate(lame, inSampleRate);
    lame_set_num_channels(lame, inChannels);
    lame_set_out_samplerate(lame, inSampleRate);
    lame_set_mode(lame, outChannels == 1 ? MONO : JOINT_STEREO);
    lame_set_brate(lame, outBitrate);
    lame_set_quality(lame, mode);
    /* the frames go out as they are made, so no Xing/Info frame can be filled in at the start */
    lame_set_bWriteVbrTag(lame, 0);
    lame_init_params(lame);
}

static jint encode(JNIEnv *env, const short *left, const short *right, int samples, jbyteArray mp3buf) {
    jsize size = (*env)->GetArrayLength(env, mp3buf);
    jbyte *out = (*env)->GetByteArrayElements(env, mp3buf, NULL);
    int n = lame ? lame_encode_buffer(lame, left, right, samples, (unsigned char *) out, size) : -1;
    (*env)->ReleaseByteArrayElements(env, mp3buf, out, 0);
    return n;
}

/*
 * Mono 16-bit PCM as AudioRecord reads it into a byte array; MP3Recorder passes the count of
 * bytes it read (two per sample). Returns the MP3 bytes written to mp3buf, negative on error.
 */
JNIEXPORT jint JNICALL Java_com_lanravan_koalaflight_utils_MP3Encoder_encode(JNIEnv *env, jobject self,
        jbyteArray pcm, jbyteArray mp3buf, jint bytes) {
    jsize length = (*env)->GetArrayLength(env, pcm);
    if (bytes > length) bytes = length;
    short *samples = malloc(bytes + 2);
    (*env)->GetByteArrayRegion(env, pcm, 0, bytes, (jbyte *) samples);
    jint n = encode(env, samples, samples, bytes / 2, mp3buf);
    free(samples);
    return n;
}

JNIEXPORT jint JNICALL Java_com_lanravan_koalaflight_utils_MP3Encoder_encodeStereo(JNIEnv *env, jobject self,
        jshortArray left, jshortArray right, jint samples, jbyteArray mp3buf) {
    jshort *l = (*env)->GetShortArrayElements(env, left, NULL);
    jshort *r = (*env)->GetShortArrayElements(env, right, NULL);
    jint n = encode(env, l, r, samples, mp3buf);
    (*env)->ReleaseShortArrayElements(env, right, r, JNI_ABORT);
    (*env)->ReleaseShortArrayElements(env, left, l, JNI_ABORT);
    return n;
}

/* The last frames held in the encoder; returns their byte count. */
JNIEXPORT jint JNICALL Java_com_lanravan_koalaflight_utils_MP3Encoder_flush(JNIEnv *env, jobject self,
        jbyteArray mp3buf) {
    if (!lame) return -1;
    jsize size = (*env)->GetArrayLength(env, mp3buf);
    jbyte *out = (*env)->GetByteArrayElements(env, mp3buf, NULL);
    int n = lame_encode_flush(lame, (unsigned char *) out, size);
    (*env)->ReleaseByteArrayElements(env, mp3buf, out, 0);
    return n;
}

JNIEXPORT void JNICALL Java_com_lanravan_koalaflight_utils_MP3Encoder_destroy(JNIEnv *env, jobject self) {
    if (lame) lame_close(lame);
    lame = NULL;
}
