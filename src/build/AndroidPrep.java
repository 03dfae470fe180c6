/*
 * Reads key=value arguments, unpacks each main and test AAR under target/aars, copies their jars
 * into the main or test class folder, and collects each main AAR's res folder and manifest
 * package. It then copies the app's res tree into target/app-res, renaming navigation folders and
 * references to xml, and runs one aapt package call over app and library resources. After that it
 * gives each generated R.java that has nav_ ids in its xml class a navigation class, and writes a
 * properties file pointing at the outputs. Stamp files let unpacking and merging skip work already
 * done.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by exec-maven-plugin: unpacks the AARs, patches their resources for Debian's aapt v1,
 * stages the app's resources, runs aapt once (R.java for every package plus resources.ap_), merges the
 * AAR classes into the class output and writes Robolectric's test_config.properties. JDK only.
 */
public class AndroidPrep {
    /**
     * Filled by main and read again by writeTestConfig (manifest, resourcesApk, assets,
     * customPackage), so writeTestConfig only works after main has parsed the arguments.
     */
    static Map<String, String> args = new HashMap<>();

    public static void main(String[] argv) throws Exception {
        for (String arg : argv) {
            int i = arg.indexOf('=');
            // Each argument must be key=value, split at the first '=': "res=a=b" stores key res
            // with value a=b, and a repeated key keeps its last value.
            args.put(arg.substring(0, i), arg.substring(i + 1));
        }
        Path target = Paths.get(args.get("target"));
        Path aarsDir = target.resolve("aars");
        Files.createDirectories(aarsDir);
        List<Path> mainAars = list(Paths.get(args.get("mainAars")));
        Set<String> mainNames = mainAars.stream().map(p -> p.getFileName().toString()).collect(Collectors.toSet());
        // A test AAR whose file name is also a main AAR is dropped, so a library present in both
        // folders, say x.aar, is merged only into the main class output.
        List<Path> testAars = list(Paths.get(args.get("testAars"))).stream()
                .filter(p -> !mainNames.contains(p.getFileName().toString())).collect(Collectors.toList());

        List<Path> resDirs = new ArrayList<>();
        // Sorted and free of duplicates, so --extra-packages comes out in the same order on each
        // run; blank pieces, as from a missing extraPackages argument, are skipped.
        Set<String> packages = new TreeSet<>();
        for (String p : args.getOrDefault("extraPackages", "").split(":")) if (!p.isBlank()) packages.add(p);
        Path classes = target.resolve("classes");
        Path testClasses = target.resolve("test-classes");
        for (Path aar : mainAars) {
            Path out = unpack(aar, aarsDir);
            mergeClasses(out, classes);
            Path res = out.resolve("res");
            if (Files.isDirectory(res) && hasFiles(res)) resDirs.add(res);
            String pkg = manifestPackage(out.resolve("AndroidManifest.xml"));
            if (pkg != null) packages.add(pkg);
        }
        // Test AARs only add classes; their resources and manifest packages are not used.
        for (Path aar : testAars) {
            Path out = unpack(aar, aarsDir);
            mergeClasses(out, testClasses);
        }
        String customPackage = args.get("customPackage");
        // customPackage is never passed as an extra package, even when a library manifest names
        // it; the argument must be present, since a TreeSet rejects a null lookup.
        packages.remove(customPackage);

        // stage app resources: navigation -> xml
        Path appRes = target.resolve("app-res");
        // Rebuilt from scratch on each run, so files removed from the source res tree do not
        // linger.
        deleteTree(appRes);
        Files.createDirectories(appRes);
        Path srcRes = Paths.get(args.get("res"));
        if (Files.isDirectory(srcRes)) {
            try (Stream<Path> st = Files.walk(srcRes)) {
                for (Path f : st.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    Path rel = srcRes.relativize(f);
                    String dir = rel.getName(0).toString();
                    boolean nav = dir.startsWith("navigation");
                    // Only the first path segment is the resource folder, so qualifiers survive:
                    // navigation-land becomes xml-land. Each file must sit inside such a folder,
                    // because subpath(1, 1) rejects a file at the res root.
                    if (nav) dir = "xml" + dir.substring("navigation".length());
                    Path dest = appRes.resolve(dir).resolve(rel.subpath(1, rel.getNameCount()));
                    Files.createDirectories(dest.getParent());
                    if (f.toString().endsWith(".xml")) {
                        // Every XML file, not only the moved navigation ones, has its @navigation/
                        // references pointed at @xml/, so references from any resource still
                        // resolve after the rename.
                        String s = Files.readString(f, StandardCharsets.UTF_8).replace("@navigation/", "@xml/");
                        Files.writeString(dest, s, StandardCharsets.UTF_8);
                    } else {
                        Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }

        Path rDir = Paths.get(args.get("rDir"));
        // Cleared so that R.java files of packages no longer requested are not left behind.
        deleteTree(rDir);
        Files.createDirectories(rDir);
        // -f overwrites, -m creates package folders under -J, and --auto-add-overlay lets later -S
        // folders add resources the app does not declare; aapt gives the leftmost -S folder
        // priority, so app-res overrides a library resource of the same name.
        List<String> cmd = new ArrayList<>(List.of(args.get("aapt"), "package", "-f", "-m", "--auto-add-overlay",
                "-M", args.get("manifest"), "-I", args.get("framework"), "-S", appRes.toString()));
        // Sorting by path fixes the precedence among library folders (alphabetical by AAR name),
        // so it does not change between runs.
        resDirs.sort(Comparator.comparing(Path::toString));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        Path assets = Paths.get(args.get("assets"));
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        cmd.add("--extra-packages"); cmd.add(String.join(":", packages));
        cmd.add("-J"); cmd.add(rDir.toString());
        cmd.add("-F"); cmd.add(args.get("resourcesApk"));
        Process aapt = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // The output is read to the end before waitFor, so aapt cannot stall on a full pipe; it is
        // printed only when aapt fails.
        String output = new String(aapt.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = aapt.waitFor();
        if (rc != 0) {
            System.err.println(output);
            throw new RuntimeException("aapt failed: " + rc);
        }
        addNavigationClass(rDir);
        writeTestConfig(testClasses);
    }

    static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return new ArrayList<>();
        try (Stream<Path> st = Files.list(dir)) {
            return st.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> st = Files.walk(dir)) {
            return st.anyMatch(Files::isRegularFile);
        }
    }

    static Path unpack(Path aar, Path aarsDir) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path out = aarsDir.resolve(name);
        Path stamp = out.resolve(".stamp");
        // A change in size or modification time, e.g. a stamp of "48213:1000" against an archive
        // now 48300 bytes, forces a fresh unpack.
        String stampValue = Files.size(aar) + ":" + Files.getLastModifiedTime(aar).toMillis();
        if (Files.exists(stamp) && Files.readString(stamp).equals(stampValue)) return out;
        deleteTree(out);
        Files.createDirectories(out);
        try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(aar))) {
            ZipEntry e;
            while ((e = zin.getNextEntry()) != null) {
                if (e.isDirectory()) continue;
                Path dest = out.resolve(e.getName()).normalize();
                // Entries whose normalized path leaves the output folder, such as ../x, are
                // skipped.
                if (!dest.startsWith(out)) continue;
                Files.createDirectories(dest.getParent());
                Files.copy(zin, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        patchRes(out.resolve("res"));
        // The stamp is written last, so an unpack or patch that was cut short is redone on the
        // next run.
        Files.writeString(stamp, stampValue);
        return out;
    }

    /**
     * ID_TAG turns <id name="x"/> into <item type="id" name="x"/>. The two format patterns drop
     * format from an attr that redeclares an android: attribute, on either side of name: <attr
     * format="color" name="android:textColor"/> becomes <attr name="android:textColor"/>.
     */
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    static final Pattern ANDROID_ATTR_FORMAT_BEFORE_NAME = Pattern.compile("(<attr\\s+)format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")");
    static final Pattern ANDROID_ATTR_FORMAT_AFTER_NAME = Pattern.compile("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"");

    static void patchRes(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        try (Stream<Path> st = Files.walk(res)) {
            for (Path f : st.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String s = Files.readString(f, StandardCharsets.UTF_8);
                String t = ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
                t = ANDROID_ATTR_FORMAT_BEFORE_NAME.matcher(t).replaceAll("$1$2");
                t = ANDROID_ATTR_FORMAT_AFTER_NAME.matcher(t).replaceAll("$1");
                if (f.getParent().getFileName().toString().startsWith("layout")) {
                    // Inside layout folders every "@id/ reference becomes "@+id/, so the reference
                    // itself declares the id.
                    t = t.replaceAll("\"@id/", "\"@+id/");
                }
                if (!t.equals(s)) Files.writeString(f, t, StandardCharsets.UTF_8);
            }
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // Takes the first package="..." found anywhere in the text; with no match the result is
        // null and the AAR adds no package.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest, StandardCharsets.UTF_8));
        return m.find() ? m.group(1) : null;
    }

    static void mergeClasses(Path aarOut, Path dest) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(aarOut.resolve("classes.jar"))) jars.add(aarOut.resolve("classes.jar"));
        Path libs = aarOut.resolve("libs");
        if (Files.isDirectory(libs)) {
            try (Stream<Path> st = Files.list(libs)) {
                st.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
            }
        }
        // The stamp name carries a hash of the absolute destination, so merging the same AAR into
        // classes and into test-classes is tracked apart; a fresh unpack deletes the folder, and
        // these stamps with it.
        Path stamp = aarOut.resolve(".merged-" + Integer.toHexString(dest.toAbsolutePath().toString().hashCode()));
        if (Files.exists(stamp) && Files.isDirectory(dest)) return;
        for (Path jar : jars) {
            try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(jar))) {
                ZipEntry e;
                while ((e = zin.getNextEntry()) != null) {
                    String n = e.getName();
                    // Jar manifests, multi-release folders and module descriptors are kept out of
                    // the merged output.
                    if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.startsWith("META-INF/versions")
                            || n.endsWith("module-info.class")) continue;
                    Path out = dest.resolve(n).normalize();
                    if (!out.startsWith(dest)) continue;
                    Files.createDirectories(out.getParent());
                    Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        Files.writeString(stamp, "ok");
    }

    static void addNavigationClass(Path rDir) throws IOException {
        List<Path> rs;
        try (Stream<Path> st = Files.walk(rDir)) {
            rs = st.filter(p -> p.getFileName().toString().equals("R.java")).collect(Collectors.toList());
        }
        // Relies on how aapt lays out R.java: the nested xml class closes with a newline, four
        // spaces and a brace.
        Pattern xmlClass = Pattern.compile("public static final class xml \\{(.*?)\\n    \\}", Pattern.DOTALL);
        Pattern field = Pattern.compile("public static final int (nav_\\w+)=(0x[0-9a-fA-F]+);");
        for (Path r : rs) {
            String s = Files.readString(r, StandardCharsets.UTF_8);
            Matcher m = xmlClass.matcher(s);
            if (!m.find()) continue;
            StringBuilder nav = new StringBuilder("    public static final class navigation {\n");
            Matcher f = field.matcher(m.group(1));
            boolean any = false;
            // Each nav_ field of the xml class is copied with its value: nav_main=0x7f0f0003 also
            // yields R.navigation.nav_main with the same id, so code can use either name.
            while (f.find()) {
                nav.append("        public static final int ").append(f.group(1)).append("=").append(f.group(2)).append(";\n");
                any = true;
            }
            if (!any) continue;
            nav.append("    }\n");
            // The last brace closes class R, so the new class goes in as its final member.
            int end = s.lastIndexOf('}');
            Files.writeString(r, s.substring(0, end) + nav + "}\n", StandardCharsets.UTF_8);
        }
    }

    static void writeTestConfig(Path testClasses) throws IOException {
        Path dir = testClasses.resolve("com/android/tools");
        Files.createDirectories(dir);
        String s = "android_merged_manifest=" + Paths.get(args.get("manifest")).toAbsolutePath() + "\n"
                + "android_resource_apk=" + Paths.get(args.get("resourcesApk")).toAbsolutePath() + "\n"
                + "android_merged_assets=" + Paths.get(args.get("assets")).toAbsolutePath() + "\n"
                + "android_custom_package=" + args.get("customPackage") + "\n";
        Files.writeString(dir.resolve("test_config.properties"), s);
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> st = Files.walk(p)) {
            // Reverse order puts children before their parents, so each directory is already empty
            // when it is deleted.
            for (Path q : st.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }
}
