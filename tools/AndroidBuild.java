// The Android build steps that Maven has no plugin for here, run by exec-maven-plugin in
// generate-sources: unpacks the AARs' classes (test-only ones into target/test-libs), compiles
// and links the resources with Debian's aapt2 (keeping the ids of the first commit's R.java),
// writes the libraries' R classes and Robolectric's test_config.properties.
// Usage: java tools/AndroidBuild.java <project dir> <framework-res.apk>
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Everything runs in one pass through main; the helpers are static, keep no state of their own,
 * and pass results only through the files they write under target.
 */
public class AndroidBuild {

    /**
     * Used both as the prefix in the stable-ids file and as Robolectric's custom package; the
     * R.java path read in main is spelled out separately, so the two must be changed together.
     */
    static final String APP_PACKAGE = "com.my.rewardbox";

    /**
     * args[0] is the project directory and args[1] the framework-res.apk given to aapt2 -I; the
     * steps must stay in this order, since linking needs every compiled zip, the id check needs
     * the linked R.txt, and the library R classes need the checked table.
     */
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath();
        String frameworkRes = args[1];
        Path target = base.resolve("target");
        Path work = target.resolve("aar");
        List<Path> mainAars = readList(work.resolve("main.txt"));
        List<Path> testAars = readList(work.resolve("test.txt"));
        // An AAR on both lists counts as main only, so its classes go to target/classes once and
        // are not also copied into test-libs.
        testAars.removeAll(mainAars);

        for (Path aar : mainAars) {
            unpackJars(aar, target.resolve("classes"));
        }
        for (Path aar : testAars) {
            unpackJars(aar, target.resolve("test-libs"));
        }

        // Each library's resources are compiled once; its package and R.txt symbols are kept.
        List<String> link = new ArrayList<>(Arrays.asList("aapt2", "link", "-I", frameworkRes,
                "--manifest", base.resolve("src/main/AndroidManifest.xml").toString(),
                "--auto-add-overlay", "--no-version-vectors"));
        // Keyed by the library's package, sorted; the LinkedHashSet keeps R.txt order and merges
        // symbols when two AARs declare the same package.
        Map<String, Set<String>> librarySymbols = new TreeMap<>();
        for (Path aar : mainAars) {
            // For example, "foo-1.0.aar" is worked on in target/aar/foo-1.0.
            Path dir = work.resolve(aar.getFileName().toString().replace(".aar", ""));
            // The marker is written only after extraction and compilation both finish, so a run
            // that failed partway redoes this AAR next time.
            if (!Files.exists(dir.resolve("done"))) {
                extract(aar, dir);
                // An AAR without res/ gets no res.zip and so adds no -R argument below.
                if (Files.isDirectory(dir.resolve("res"))) {
                    run("aapt2", "compile", "--dir", dir.resolve("res").toString(),
                            "-o", dir.resolve("res.zip").toString());
                }
                Files.write(dir.resolve("done"), new byte[0]);
            }
            if (Files.exists(dir.resolve("res.zip"))) {
                link.add("-R");
                link.add(dir.resolve("res.zip").toString());
            }
            Path rTxt = dir.resolve("R.txt");
            // A missing or empty R.txt means this library gets no generated R class.
            if (Files.exists(rTxt) && Files.size(rTxt) > 0) {
                String manifest = new String(Files.readAllBytes(dir.resolve("AndroidManifest.xml")),
                        StandardCharsets.UTF_8);
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                // The result of find is not checked, so a manifest with no package attribute makes
                // group(1) throw IllegalStateException.
                m.find();
                Set<String> symbols = librarySymbols.computeIfAbsent(m.group(1), k -> new LinkedHashSet<>());
                for (String line : Files.readAllLines(rTxt)) {
                    // An R.txt line such as "int attr actionBarSize 0x7f010000" yields the key
                    // "attr actionBarSize", the same key used for the linked table below; lines
                    // with fewer than three words are skipped.
                    String[] parts = line.split(" ");
                    if (parts.length > 2) {
                        symbols.add(parts[1] + " " + parts[2]);
                    }
                }
            }
        }

        // The app's resources come last, so they win over the libraries'.
        Path appZip = work.resolve("app.zip");
        Files.deleteIfExists(appZip);
        // Unlike the libraries, which are cached by their done marker, the app's resources are
        // recompiled on every run.
        run("aapt2", "compile", "--dir", base.resolve("src/main/res").toString(), "-o", appZip.toString());
        link.add("-R");
        link.add(appZip.toString());

        // Keys are "type name" and values are ids in hex, for example "drawable icon" to
        // "0x7f080000".
        Map<String, String> stableIds = readAppIds(base.resolve("src/main/java/com/my/rewardbox/R.java"));
        Path idsFile = work.resolve("stable-ids.txt");
        List<String> idLines = new ArrayList<>();
        for (Map.Entry<String, String> e : stableIds.entrySet()) {
            String[] typeName = e.getKey().split(" ");
            // Style fields in R.java use '_' where the resource name has '.', so "style Theme_App"
            // becomes the line "com.my.rewardbox:style/Theme.App = 0x7f0f0001".
            String name = typeName[0].equals("style") ? typeName[1].replace('_', '.') : typeName[1];
            idLines.add(APP_PACKAGE + ":" + typeName[0] + "/" + name + " = " + e.getValue());
        }
        Files.write(idsFile, idLines);
        Path linkedR = work.resolve("R.txt");
        Path apk = target.resolve("rewardbox.apk");
        // --stable-ids pins the listed resources to R.java's ids, and --output-text-symbols writes
        // the linked ids in R.txt form for the check and the library R classes.
        link.addAll(Arrays.asList("--stable-ids", idsFile.toString(),
                "--output-text-symbols", linkedR.toString(), "-o", apk.toString()));
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            link.add("-A");
            link.add(base.resolve("src/main/assets").toString());
        }
        // A nonzero exit from aapt2 throws here, so nothing after this line runs on a failed link.
        run(link.toArray(new String[0]));

        // Every resource that was linked and that R.java names must have R.java's id.
        Map<String, String> linked = new LinkedHashMap<>();
        for (String line : Files.readAllLines(linkedR)) {
            // With a limit of 4, a styleable array line keeps its whole "{ 0x7f010000, 0x7f010001
            // }" value in parts[3].
            String[] parts = line.split(" ", 4);
            linked.put(parts[1] + " " + parts[2], line);
        }
        List<String> wrong = new ArrayList<>();
        for (Map.Entry<String, String> e : stableIds.entrySet()) {
            String line = linked.get(e.getKey());
            // Names in R.java that were not linked are passed over; a linked one fails if its hex
            // differs, ignoring letter case, from R.java's value.
            if (line != null && !line.split(" ", 4)[3].equalsIgnoreCase(e.getValue())) {
                wrong.add(e.getKey() + ": R.java " + e.getValue() + ", linked " + line);
            }
        }
        if (!wrong.isEmpty()) {
            // Every mismatch is listed at once, one per line, before the build stops.
            throw new IllegalStateException("Resource ids differ from R.java:\n" + String.join("\n", wrong));
        }

        // Each library's R fields get the ids the APK was linked with, so code compiled against
        // them finds the same resources as the app.
        for (Map.Entry<String, Set<String>> e : librarySymbols.entrySet()) {
            writeLibraryR(target.resolve("generated-sources/r"), e.getKey(), e.getValue(), linked);
        }

        // Lands in test-classes so the file is on the test classpath, pointing Robolectric at the
        // manifest, the linked APK and the app package.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.write(config, Arrays.asList(
                "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml"),
                "android_resource_apk=" + apk,
                "android_custom_package=" + APP_PACKAGE));
    }

    static List<Path> readList(Path file) throws IOException {
        // Trimming drops the trailing newline; an empty file gives an empty list, not one empty
        // path.
        String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new ArrayList<>();
        }
        // Splits on the platform path separator (':' on Unix, ';' on Windows) and returns an
        // ArrayList, because main calls removeAll on the result.
        return Arrays.stream(text.split(java.io.File.pathSeparator)).map(Paths::get)
                .collect(Collectors.toCollection(ArrayList::new));
    }

    /** Copies the classes of an AAR's classes.jar and libs/*.jar into a class folder. */
    static void unpackJars(Path aar, Path classes) throws IOException {
        // There is one marker per AAR file name inside the class folder itself, so clearing that
        // folder also makes every AAR unpack again.
        Path marker = classes.resolve("META-INF/unpacked/" + aar.getFileName());
        if (Files.exists(marker)) {
            return;
        }
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry entry : zip.stream().collect(Collectors.toList())) {
                String name = entry.getName();
                // For example, "classes.jar" and "libs/extra.jar" are unpacked, while "libs/x.so"
                // or "R.txt" are skipped.
                if (!name.equals("classes.jar") && !(name.startsWith("libs/") && name.endsWith(".jar"))) {
                    continue;
                }
                try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(entry))) {
                    for (ZipEntry c = jar.getNextEntry(); c != null; c = jar.getNextEntry()) {
                        // Nothing under META-INF is copied, so the jars' manifests and service
                        // files are left out and the unpacked markers there are untouched.
                        if (c.isDirectory() || c.getName().startsWith("META-INF/")) {
                            continue;
                        }
                        // A class already present, from an earlier jar or a previous run, is
                        // overwritten by this one.
                        Path out = classes.resolve(c.getName());
                        Files.createDirectories(out.getParent());
                        // copy reads the ZipInputStream only to the end of the current entry,
                        // where read returns -1.
                        copy(jar, out);
                    }
                }
            }
        }
        Files.createDirectories(marker.getParent());
        // The marker is written only after every jar of this AAR has been copied.
        Files.write(marker, new byte[0]);
    }

    /** Extracts an AAR's res/, AndroidManifest.xml and R.txt. */
    static void extract(Path aar, Path dir) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry entry : zip.stream().collect(Collectors.toList())) {
                String name = entry.getName();
                // Only res/ files, the manifest and R.txt are kept; classes.jar, for one, is
                // handled by unpackJars instead.
                if (entry.isDirectory() || !(name.startsWith("res/") || name.equals("AndroidManifest.xml")
                        || name.equals("R.txt"))) {
                    continue;
                }
                Path out = dir.resolve(name);
                Files.createDirectories(out.getParent());
                try (InputStream in = zip.getInputStream(entry)) {
                    copy(in, out);
                }
            }
        }
    }

    static void copy(InputStream in, Path out) throws IOException {
        try (OutputStream os = Files.newOutputStream(out)) {
            byte[] buffer = new byte[65536];
            // The loop ends when read returns -1 at the end of the stream or zip entry.
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                os.write(buffer, 0, n);
            }
        }
    }

    /** Reads "type name" to "0x7f..." from R.java, leaving out the styleable arrays. */
    static Map<String, String> readAppIds(Path rJava) throws IOException {
        // Insertion order follows R.java, which sets the order of the lines in the stable-ids
        // file.
        Map<String, String> ids = new LinkedHashMap<>();
        // Holds the last nested class name seen; fields before any class are ignored.
        String type = null;
        Pattern klass = Pattern.compile("public static final class (\\w+)");
        // Only non-final int fields with decimal values match; for example, "= 2131230720" becomes
        // "0x7f080000".
        Pattern field = Pattern.compile("public static int (\\w+) = (\\d+);");
        for (String line : Files.readAllLines(rJava)) {
            Matcher k = klass.matcher(line);
            if (k.find()) {
                type = k.group(1);
                continue;
            }
            Matcher f = field.matcher(line);
            // Styleable ints are indexes into their arrays rather than resource ids, so they are
            // left out.
            if (type != null && !type.equals("styleable") && f.find()) {
                ids.put(type + " " + f.group(1), String.format("0x%08x", Long.parseLong(f.group(2))));
            }
        }
        return ids;
    }

    /** Writes an R class for a library package with the symbols its R.txt lists, linked values. */
    static void writeLibraryR(Path root, String pkg, Set<String> symbols, Map<String, String> linked)
            throws IOException {
        // Sorted by type, so nested classes appear in the same order on every run.
        Map<String, List<String>> byType = new TreeMap<>();
        for (String symbol : symbols) {
            String line = linked.get(symbol);
            // Symbols from the library's R.txt that the link did not produce get no field.
            if (line == null) {
                continue;
            }
            String[] parts = line.split(" ", 4);
            // For int[] lines, parts[3] is already a brace list like "{ 0x7f010000 }", which Java
            // accepts as an array initializer.
            String decl = parts[0].equals("int[]")
                    ? "public static final int[] " + parts[2] + " = " + parts[3] + ";"
                    : "public static final int " + parts[2] + " = " + parts[3] + ";";
            byType.computeIfAbsent(parts[1], k -> new ArrayList<>()).add("        " + decl);
        }
        StringBuilder java = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, List<String>> e : byType.entrySet()) {
            java.append("    public static final class ").append(e.getKey()).append(" {\n");
            java.append(String.join("\n", e.getValue())).append("\n    }\n");
        }
        java.append("}\n");
        // For example, package "a.b" is written to generated-sources/r/a/b/R.java, replacing any
        // earlier file there.
        Path out = root.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.write(out, java.toString().getBytes(StandardCharsets.UTF_8));
    }

    static void run(String... command) throws IOException, InterruptedException {
        // inheritIO sends aapt2's output and errors straight to the build's own console.
        Process p = new ProcessBuilder(command).inheritIO().start();
        // Any nonzero exit throws with the full command line, stopping main.
        if (p.waitFor() != 0) {
            throw new IllegalStateException("failed: " + String.join(" ", command));
        }
    }
}
