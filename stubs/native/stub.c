/* Stand-in for the native libraries gugame164 and megjb that StartApplication loads: the build
 * makes both from this file. They hold no code the Java side calls. */
int stub_loaded(void) { return 1; }
