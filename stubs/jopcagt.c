/* Stand-in for the agent's native libraries jopcagtbase (data objects) and
   jopcagtmsg (built with -DMSG: send, acknowledge, monitor value). */
#define _GNU_SOURCE
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define ATTRS 300
typedef struct { char *s[ATTRS]; double d[ATTRS]; } Obj;
#define O(ref) ((Obj *)(ref))
#define F(t, c, n, ...) \
    JNIEXPORT t JNICALL Java_com_hp_openview_ib_api_jopc_##c##_##n(JNIEnv *env, jobject me, __VA_ARGS__)

#ifndef MSG
F(jlong, JOpcObject, OpcDataCreate, jint type) {
    return (jlong)calloc(1, sizeof(Obj));
}

F(jstring, JOpcObject, OpcDataGetString, jlong ref, jint attr) {
    return attr < 0 || attr >= ATTRS || !O(ref)->s[attr] ? NULL : (*env)->NewStringUTF(env, O(ref)->s[attr]);
}

F(jint, JOpcObject, OpcDataSetString, jlong ref, jint attr, jstring value) {
    if (attr < 0 || attr >= ATTRS) return 1;
    const char *v = value ? (*env)->GetStringUTFChars(env, value, NULL) : NULL;
    free(O(ref)->s[attr]);
    O(ref)->s[attr] = v ? strdup(v) : NULL;
    if (v) (*env)->ReleaseStringUTFChars(env, value, v);
    return 0;
}

F(jint, JOpcObject, OpcDataSetDouble, jlong ref, jint attr, jdouble value) {
    if (attr < 0 || attr >= ATTRS) return 1;
    O(ref)->d[attr] = value;
    return 0;
}
#else
static int ourSent;
static char *ourAcked;

static const char *str(jlong ref, int attr) {
    return O(ref)->s[attr] ? O(ref)->s[attr] : "";
}

F(jint, JOpcAgentMessage, OpcAgtMessageSend, jlong ref) {
    ourAcked = realloc(ourAcked, ++ourSent);
    ourAcked[ourSent - 1] = 0;
    printf("message %d sent:", ourSent);
    for (int i = 0; i < ATTRS; i++)
        if (O(ref)->s[i]) printf(" %d=%s", i, O(ref)->s[i]);
    printf("\n");
    fflush(stdout);
    free(O(ref)->s[4]);
    asprintf(&O(ref)->s[4], "%d", ourSent);
    return 0;
}

F(jint, JOpcAgentMessage, OpcAgtMessageAck, jlong ref) {
    const char *id = O(ref)->s[294];
    int n = id ? atoi(id) : 0;
    char back[16];
    snprintf(back, sizeof back, "%d", n);
    if (n < 1 || n > ourSent || strcmp(back, id) || ourAcked[n - 1]) return 2;
    ourAcked[n - 1] = 1;
    printf("message %d acknowledged\n", n);
    fflush(stdout);
    return 0;
}

F(jint, JOpcMonValue, OpcMonValueSend, jlong ref) {
    if (!O(ref)->s[160]) return 3;
    printf("monitor %s = %g option %s object %s\n", str(ref, 160),
           O(ref)->d[161], str(ref, 162), str(ref, 106));
    fflush(stdout);
    return 0;
}
#endif
