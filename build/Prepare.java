/*
 * Prepares generated inputs for a build that runs without the Android Gradle plugin. main fixes
 * the order of the steps. The first unpack fills two shared lists, packages and resDirs. The test
 * unpack leaves both lists alone. libraryIds appends its own res folder last, stage copies the
 * sources, and aapt reads both lists. aapt must therefore run after every list-filling step. Each
 * step writes only under target, and stage and aapt clear their own output folder first, so a
 * rerun rebuilds those folders from scratch.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * The build's Android step, run by Maven (antrun) in generate-sources from the project's root:
 * 1. unpacks each AAR's classes.jar and libs/*.jar (target/aar into target/classes, target/aar-test
 *    into target/test-classes; the first copy of an entry wins, META-INF/*.kotlin_module kept) and
 *    its res/ (target/aar-res), noting the package of its manifest;
 * 2. stages src/main/java less the files and folders listed in build/not-yet.txt (target/staged/java);
 * 3. runs Debian's aapt over src/main/res and the AARs' res: R.java for the app and for each
 *    library package (target/staged/r), and the resource APK that Robolectric reads
 *    (target/resources.ap_, named in target/test-classes/com/android/tools/test_config.properties).
 */
public class Prepare {
    static final Path TARGET = Paths.get("target");

    public static void main(String[] args) throws Exception {
        List<String> packages = new ArrayList<>();
        List<Path> resDirs = new ArrayList<>();
        // Only the production pass collects manifest packages and res folders; these become aapt's
        // extra packages and extra -S folders.
        unpack(TARGET.resolve("aar"), TARGET.resolve("classes"), packages, resDirs);
        // Passing null lists makes the test pass copy classes only. A null packages also makes
        // unpack skip any AAR that is also present in target/aar.
        unpack(TARGET.resolve("aar-test"), TARGET.resolve("test-classes"), null, null);
        // The generated ids folder goes after every AAR res folder, so it is the last -S folder
        // aapt receives.
        resDirs.add(libraryIds());
        stage();
        aapt(packages, resDirs);
    }

    static void unpack(Path aars, Path out, List<String> packages, List<Path> resDirs) throws IOException {
        if (!Files.isDirectory(aars)) return;
        Files.createDirectories(out);
        List<Path> files = new ArrayList<>();
        try (DirectoryStream<Path> s = Files.newDirectoryStream(aars, "*.aar")) { s.forEach(files::add); }
        // Sorting fixes the order in which AARs are unpacked. Because copyJar keeps the first copy
        // of an entry, the alphabetically earlier AAR wins on a clash: a.aar's class beats
        // b.aar's.
        Collections.sort(files);
        for (Path aar : files) {
            // An AAR present in both folders is unpacked only once, into target/classes, so its
            // classes do not appear twice on the test classpath.
            if (packages == null && Files.exists(TARGET.resolve("aar").resolve(aar.getFileName()))) continue;
            // Strips only a trailing ".aar": "lib-1.0.aar" becomes "lib-1.0", the AAR's folder
            // name under aar-res.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(e)) { copyJar(in, out); }
                    } else if (resDirs != null && n.startsWith("res/") && !e.isDirectory()) {
                        // Because n already starts with "res/", files land in
                        // aar-res/<name>/res/..., which is exactly the folder checked after the
                        // loop.
                        Path to = TARGET.resolve("aar-res").resolve(name).resolve(n);
                        Files.createDirectories(to.getParent());
                        try (InputStream in = zip.getInputStream(e)) { Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING); }
                    } else if (packages != null && n.equals("AndroidManifest.xml")) {
                        // A plain regex over the manifest text; a manifest without a package
                        // attribute adds nothing to packages.
                        String xml = new String(zip.getInputStream(e).readAllBytes(), "UTF-8");
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(xml);
                        if (m.find()) packages.add(m.group(1));
                    }
                }
            }
            Path res = TARGET.resolve("aar-res").resolve(name).resolve("res");
            // The folder is added only if at least one res file was extracted, so an AAR without
            // resources produces no -S argument.
            if (resDirs != null && Files.isDirectory(res)) resDirs.add(res);
        }
    }

    /** Declares every id that the AARs' R.txt names, since aapt 1 refuses a forward @id reference. */
    static Path libraryIds() throws IOException {
        // TreeSet drops ids declared by several AARs and sorts the rest, so ids.xml comes out the
        // same on every run.
        Set<String> ids = new TreeSet<>();
        // Unlike unpack, this opens target/aar unconditionally, so that folder must exist.
        try (DirectoryStream<Path> s = Files.newDirectoryStream(TARGET.resolve("aar"), "*.aar")) {
            for (Path aar : s) try (ZipFile zip = new ZipFile(aar.toFile())) {
                ZipEntry e = zip.getEntry("R.txt");
                if (e == null) continue;
                // For a line such as "int id title 0x...", splitting on spaces gives field 2 =
                // "title". Lines for other resource types are ignored.
                for (String line : new String(zip.getInputStream(e).readAllBytes(), "UTF-8").split("\n"))
                    if (line.startsWith("int id ")) ids.add(line.split(" ")[2]);
            }
        }
        Path res = TARGET.resolve("aar-res/library-ids/res");
        Files.createDirectories(res.resolve("values"));
        StringBuilder xml = new StringBuilder("<resources>\n");
        for (String id : ids) xml.append("<item type=\"id\" name=\"").append(id).append("\"/>\n");
        // The file is written even with no ids; it then holds an empty resources element.
        Files.writeString(res.resolve("values/ids.xml"), xml.append("</resources>\n"));
        return res;
    }

    static void copyJar(InputStream jar, Path out) throws IOException {
        // Left unclosed; the caller's try-with-resources closes the entry stream it wraps.
        ZipInputStream zin = new ZipInputStream(jar);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.endsWith("module-info.class")) continue;
            // Keeps only Kotlin module files and service registrations from META-INF. For example,
            // MANIFEST.MF is dropped, and a service file found in two jars keeps the first jar's
            // contents.
            if (n.startsWith("META-INF/") && !n.endsWith(".kotlin_module") && !n.startsWith("META-INF/services/")) continue;
            Path to = out.resolve(n);
            // The output folder is never cleared here, so a file already present, including one
            // left by an earlier run, is kept.
            if (Files.exists(to)) continue;
            Files.createDirectories(to.getParent());
            // Copies from the current entry until that entry ends, not until the end of the jar.
            Files.copy(zin, to);
        }
    }

    static void stage() throws IOException {
        Path src = Paths.get("src/main/java"), out = TARGET.resolve("staged/java");
        Set<String> notYet = new HashSet<>();
        // build/not-yet.txt must exist; a missing file throws and stops the build.
        for (String line : Files.readAllLines(Paths.get("build/not-yet.txt"))) {
            // Removes a trailing # comment, so "ui/old/  # later" becomes "ui/old/".
            line = line.replaceAll("#.*", "").trim();
            // Dropping the trailing slash makes a folder entry match the folder's path as built by
            // the prefix loop below.
            if (!line.isEmpty()) notYet.add(line.replaceAll("/$", ""));
        }
        // Rebuilding from empty means a file newly listed in not-yet.txt disappears from the
        // staged tree on the next run.
        deleteTree(out);
        try (var walk = Files.walk(src)) {
            for (Path p : (Iterable<Path>) walk.filter(Files::isRegularFile)::iterator) {
                // Backslashes become slashes so that list entries written with '/' also match on
                // Windows.
                String rel = src.relativize(p).toString().replace('\\', '/');
                boolean skip = false;
                // Checks the file's path and then each parent: "a/b/C.java", then "a/b", then "a".
                // Only whole path segments match, so "a/b" does not exclude "a/bc/D.java".
                for (String s = rel; s != null && !skip; s = s.contains("/") ? s.substring(0, s.lastIndexOf('/')) : null)
                    skip = notYet.contains(s);
                if (skip) continue;
                Path to = out.resolve(rel);
                Files.createDirectories(to.getParent());
                // Plain copy without replace is safe only because the target tree was deleted
                // above.
                Files.copy(p, to);
            }
        }
    }

    static void aapt(List<String> packages, List<Path> resDirs) throws Exception {
        Path r = TARGET.resolve("staged/r");
        // Clearing the folder removes R.java files for packages that are no longer among the AARs.
        deleteTree(r);
        Files.createDirectories(r);
        Set<String> extra = new LinkedHashSet<>(packages);
        // The package that is also written as android_custom_package is dropped from the extra
        // packages. The LinkedHashSet removes duplicate packages while keeping the AARs' sorted
        // order.
        extra.remove("com.velmetor.loyalty.coffees");
        // -m writes R.java into package folders under -J, and --auto-add-overlay lets later -S
        // folders add resources that src/main/res lacks. The framework APK must be present at that
        // fixed system path.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-J", r.toString(), "-M", "src/main/AndroidManifest.xml",
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-F", TARGET.resolve("resources.ap_").toString(), "-S", "src/main/res"));
        // Library folders follow src/main/res in AAR order, with the generated ids folder last.
        for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
        if (Files.isDirectory(Paths.get("src/main/assets"))) { cmd.add("-A"); cmd.add("src/main/assets"); }
        // aapt takes the extra packages as one colon-separated list, for example "a.b:c.d".
        if (!extra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extra)); }
        // inheritIO sends aapt's messages to the build log; a nonzero exit stops the build before
        // the test configuration is written.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Path config = TARGET.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // Paths are made absolute from the current folder, so the properties stay valid whatever
        // folder the tests later run in.
        Path root = Paths.get("").toAbsolutePath();
        Files.writeString(config,
                "android_merged_manifest=" + root.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + root.resolve(TARGET.resolve("resources.ap_")) + "\n"
                + "android_merged_assets=" + root.resolve("src/main/assets") + "\n"
                + "android_custom_package=com.velmetor.loyalty.coffees\n");
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (var walk = Files.walk(dir)) {
            // Reverse order lists children before their parents, so each folder is empty when it
            // is deleted. A failed delete is ignored.
            walk.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
    }
}
