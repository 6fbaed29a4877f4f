/*
 * Stand-in for the native gesture algorithm library wchiglib, which can't be had.
 * nativeRun reports the given status as the gesture when the gyroscope part of the sample
 * (values 3 to 5, in degrees per second) turns at 180 degrees per second or more, else 0.
 * It keeps no state, so nativeReset has nothing to clear.
 */
#include <jni.h>
#include <math.h>

#define GYRO_FIRST 3
#define TURN_THRESHOLD 180.0

JNIEXPORT void JNICALL
Java_com_samsung_android_wchiglib_NativeWrapper_nativeReset(JNIEnv *env, jobject self) {
}

JNIEXPORT jint JNICALL
Java_com_samsung_android_wchiglib_NativeWrapper_nativeRun(JNIEnv *env, jobject self, jint status,
                                                          jfloatArray values) {
    if (values == NULL || (*env)->GetArrayLength(env, values) < GYRO_FIRST + 3) {
        return 0;
    }
    jfloat gyro[3];
    (*env)->GetFloatArrayRegion(env, values, GYRO_FIRST, 3, gyro);
    double magnitude = sqrt(gyro[0] * gyro[0] + gyro[1] * gyro[1] + gyro[2] * gyro[2]);
    return magnitude >= TURN_THRESHOLD ? status : 0;
}
