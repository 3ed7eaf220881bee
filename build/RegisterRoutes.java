// Build tool: what ARouter's register plugin does in a Gradle build. It makes LogisticsCenter.loadRouterMap()
// register the route, interceptor and provider indexes found in the classes, instead of scanning dex files at start.
import java.io.File;
import java.nio.file.Files;
import org.objectweb.asm.*;

public class RegisterRoutes {
    /**
     * Argument 0 is a folder of compiled classes; LogisticsCenter.class inside it is patched and
     * overwritten in place, so a second run inserts the register calls a second time.
     */
    public static void main(String[] args) throws Exception {
        File classes = new File(args[0]), routes = new File(classes, "com/alibaba/android/arouter/routes");
        File center = new File(classes, "com/alibaba/android/arouter/core/LogisticsCenter.class");
        ClassReader reader = new ClassReader(Files.readAllBytes(center.toPath()));
        // Building the writer from the reader lets unchanged methods be copied as they are; flag 0
        // asks ASM to compute neither frames nor maximum sizes, hence the visitMaxs override
        // below.
        ClassWriter writer = new ClassWriter(reader, 0);
        reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
            public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] ex) {
                MethodVisitor mv = super.visitMethod(access, name, desc, sig, ex);
                // Only loadRouterMap is rewritten; every other method goes straight to the writer.
                if (!name.equals("loadRouterMap")) return mv;
                return new MethodVisitor(Opcodes.ASM9, mv) {
                    public void visitCode() {
                        // Instructions emitted here come before the method's original body.
                        super.visitCode();
                        for (String f : routes.list()) {
                            if (!f.matches("ARouter\\$\\$(Root|Interceptors|Providers)\\$\\$.*\\.class")) continue;
                            // For example, ARouter$$Root$$app.class yields
                            // register("com.alibaba.android.arouter.routes.ARouter$$Root$$app");
                            // file names of any other kind are skipped by the pattern above.
                            super.visitLdcInsn("com.alibaba.android.arouter.routes." + f.replace(".class", ""));
                            super.visitMethodInsn(Opcodes.INVOKESTATIC, "com/alibaba/android/arouter/core/LogisticsCenter",
                                    "register", "(Ljava/lang/String;)V", false);
                        }
                    }
                    // Each inserted call pushes one string and consumes it, so at least one stack
                    // slot is needed; taking the larger value keeps the original method's need.
                    public void visitMaxs(int stack, int locals) { super.visitMaxs(Math.max(stack, 1), locals); }
                };
            }
        }, 0);
        Files.write(center.toPath(), writer.toByteArray());
    }
}
