/*
 * Rewrites every .class entry of an input jar so that references to old support-library names
 * point to their androidx or material replacements, and copies all other entries unchanged to the
 * output jar. A table of prefix pairs drives an ASM Remapper. Each class is read, renamed through
 * ClassRemapper and written out, entry by entry, in the input's order. The first command-line
 * argument is the input jar and the second the output.
 */
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * What Android's build does with enableJetifier: rewrites a library's classes that were built
 * against the old support library so that they use the androidx classes instead.
 * Usage: java -cp asm.jar:asm-commons.jar build-tools/Jetify.java in.jar out.jar
 */
public class Jetify {
    /**
     * Insertion order matters because map takes the first matching prefix. The ViewPager and Pager
     * entries come before the general view/ entry, so android/support/v4/view/PagerAdapter becomes
     * androidx/viewpager/widget/PagerAdapter, while android/support/v4/view/ViewCompat falls
     * through to androidx/core/view/ViewCompat.
     */
    static final Map<String, String> PREFIXES = new LinkedHashMap<>();
    static {
        PREFIXES.put("android/support/annotation/", "androidx/annotation/");
        PREFIXES.put("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout");
        PREFIXES.put("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout");
        // Keys are plain string prefixes, not whole names, so this one also turns
        // android/support/v4/app/FragmentActivity into androidx/fragment/app/FragmentActivity.
        PREFIXES.put("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment");
        PREFIXES.put("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat");
        PREFIXES.put("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager");
        PREFIXES.put("android/support/v4/view/Pager", "androidx/viewpager/widget/Pager");
        PREFIXES.put("android/support/v4/view/", "androidx/core/view/");
        PREFIXES.put("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView");
        PREFIXES.put("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView");
    }

    public static void main(String[] args) throws Exception {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (Map.Entry<String, String> prefix : PREFIXES.entrySet()) {
                    if (name.startsWith(prefix.getKey())) {
                        // Only the matched prefix is swapped; the rest of the name, including an
                        // inner-class suffix such as $OnPageChangeListener, is kept.
                        return prefix.getValue() + name.substring(prefix.getKey().length());
                    }
                }
                return name;
            }
        };
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                byte[] bytes = in.readAllBytes();
                if (entry.getName().endsWith(".class")) {
                    // With flags 0, ASM computes neither frames nor max stack. Renaming changes
                    // neither, and the reader with flags 0 passes the existing frames through.
                    ClassWriter writer = new ClassWriter(0);
                    new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0);
                    bytes = writer.toByteArray();
                }
                // Only the name is carried over from the input entry. Non-class entries are
                // written byte for byte.
                out.putNextEntry(new ZipEntry(entry.getName()));
                out.write(bytes);
                out.closeEntry();
            }
        }
    }
}
