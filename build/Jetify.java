// Build tool: rewrites the support-library references of the AARs in a folder to AndroidX (jetifier-processor).
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class Jetify {
    /**
     * Argument 0 is the input folder and argument 1 the output folder; every file directly in the
     * input folder gets an output file of the same name.
     */
    public static void main(String[] args) {
        File in = new File(args[0]), out = new File(args[1]);
        out.mkdirs();
        Set<FileMapping> files = new HashSet<>();
        // listFiles returns null when the input path is not a folder, and this loop then throws
        // NullPointerException.
        for (File f : in.listFiles()) files.add(new FileMapping(f, new File(out, f.getName())));
        Processor p = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        p.transform2(files, true, false);
    }
}
