// Stand-in: a name the decompiled code uses that the real utilcodex lacks; nothing reads its members.
package config;

public class TimeConfig {
}
