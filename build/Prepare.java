// Run by Maven: puts every AAR's classes in target/classes, compiles the app's and the AARs'
// resources with Debian's aapt (R classes, target/resources.ap_) and points Robolectric at them.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * T is the absolute target folder, and every output below is placed under it.
 */
public class Prepare {
    static final Path T = Paths.get("target").toAbsolutePath();

    public static void main(String[] args) throws Exception {
        // With -J, -m writes the R sources into package folders, and -F writes the resource
        // package. --auto-add-overlay lets the AAR folders appended later add new resources. aapt
        // gives the first -S priority, so the app's res wins every clash.
        List<String> aapt = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-S", "src/main/res", "-A", "src/main/assets", "-J", T + "/generated-sources/r", "-F", T + "/resources.ap_"));
        // A TreeSet keeps the extra packages sorted and unique, and the core avatar package gets
        // an R class too.
        Set<String> packages = new TreeSet<>(Set.of("com.valtaza.cartoonavatarmaker.lib.core"));
        // n gives each AAR its own folder (aar-res/0, aar-res/1 and so on), so same-named files
        // from different AARs never collide.
        int n = 0;
        // aars.txt holds the AAR paths joined by the platform path separator, and trim drops a
        // trailing newline before the split.
        for (String aar : Files.readString(T.resolve("aars.txt")).trim().split(File.pathSeparator)) {
            Path res = T.resolve("aar-res/" + n++);
            try (ZipFile zip = new ZipFile(aar)) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String name = e.getName();
                    // META-INF is skipped. A class found in two jars keeps the copy written last.
                    if (name.equals("classes.jar") || name.matches("libs/.*\\.jar")) {
                        ZipInputStream jar = new ZipInputStream(zip.getInputStream(e));
                        for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                            if (!c.isDirectory() && !c.getName().startsWith("META-INF")) copy(jar, T.resolve("classes/" + c.getName()));
                        }
                    } else if (name.equals("AndroidManifest.xml")) {
                        // Only the first package attribute is taken, and a manifest without one
                        // adds nothing.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(zip, e));
                        if (m.find()) packages.add(m.group(1));
                    } else if (name.startsWith("res/") && !e.isDirectory()) {
                        // XML is read and written as UTF-8 through fix. Every folder starting
                        // res/values gets the full rewrite, including qualified ones such as
                        // res/values-v21. Other files are copied as they are.
                        copy(name.endsWith(".xml") ? new ByteArrayInputStream(fix(read(zip, e), name.startsWith("res/values")).getBytes("UTF-8"))
                                : zip.getInputStream(e), res.resolve(name));
                    }
                }
            }
            // Only an AAR that has resources adds a -S, and since it comes after the app's, it
            // loses on any clash.
            if (Files.isDirectory(res.resolve("res"))) aapt.addAll(List.of("-S", res + "/res"));
        }
        // flc.ast is never passed as an extra package, even when an AAR names it. Robolectric gets
        // it below as the package of R.
        packages.remove("flc.ast");
        aapt.addAll(List.of("--extra-packages", String.join(":", packages)));
        Files.createDirectories(T.resolve("generated-sources/r"));
        // A non-zero exit fails the run before the properties file is written.
        if (new ProcessBuilder(aapt).inheritIO().start().waitFor() != 0) throw new IllegalStateException("aapt failed");
        // Robolectric reads this file from the test classpath to find the manifest, the resource
        // package and the R package.
        copy(new ByteArrayInputStream(("android_merged_manifest=" + Paths.get("src/main/AndroidManifest.xml").toAbsolutePath()
                + "\nandroid_resource_apk=" + T + "/resources.ap_\nandroid_custom_package=flc.ast\n").getBytes()),
                T.resolve("test-classes/com/android/tools/test_config.properties"));
    }

    static String read(ZipFile zip, ZipEntry e) throws IOException {
        return new String(zip.getInputStream(e).readAllBytes(), "UTF-8");
    }

    static void copy(InputStream in, Path to) throws IOException {
        Files.createDirectories(to.getParent());
        Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
    }

    /** Rewrites what aapt 1 rejects in resources written for aapt 2. */
    static String fix(String xml, boolean values) {
        // Outside values folders, "@id/title" becomes "@+id/title", which creates ids that are
        // only referenced.
        if (!values) return xml.replace("\"@id/", "\"@+id/");
        // In values files, <id> becomes <item type="id">, macro, overlayable and all public-group
        // tags are removed, and each android: attr shrinks to a bare reference.
        xml = xml.replace("<id name=", "<item type=\"id\" name=")
                .replaceAll("(?s)<macro .*?</macro>|<macro [^>]*/>|<overlayable.*?</overlayable>|</?[a-z-]*public-group[^>]*>", "")
                .replaceAll("(?s)<attr [^>]*?name=\"(android:[^\"]+)\"[^>]*?(/>|>.*?</attr>)", "<attr name=\"$1\"/>");
        // Each declare-styleable keeps only the first of any repeated android: attr reference. For
        // example, two <attr name="android:text"/> in one block become one.
        Matcher styleable = Pattern.compile("(?s)<declare-styleable.*?</declare-styleable>").matcher(xml);
        StringBuilder out = new StringBuilder();
        while (styleable.find()) {
            // seen is new for each block, so the same attr can still appear in two styleables.
            Set<String> seen = new HashSet<>();
            Matcher attr = Pattern.compile("<attr name=\"android:[^\"]+\"/>").matcher(styleable.group());
            StringBuilder block = new StringBuilder();
            while (attr.find()) attr.appendReplacement(block, seen.add(attr.group()) ? "$0" : "");
            // quoteReplacement keeps any $ or backslash in the rebuilt block literal.
            styleable.appendReplacement(out, Matcher.quoteReplacement(attr.appendTail(block).toString()));
        }
        return styleable.appendTail(out).toString();
    }
}
