// The build step that the Android Gradle plugin would do, for a plain Maven build on Robolectric.
// Run by exec-maven-plugin in generate-sources (see pom.xml) as a JDK single-file program with ASM and
// jetifier-core (for its support->androidx type map) on the class path. Arguments: key=value.
//  1. unpack every AAR (target/android/aars.txt) once, fix aapt2-only <id> tags, jetify support-library AARs
//  2. put AAR classes into target/classes (test scope: target/test-classes)
//  3. write target/android/AndroidManifest.xml; list library components (library manifests are not merged)
//  4. aapt v1 -> resources.ap_, R.txt and R.java for the app, its extra packages and every AAR package;
//     R2 (ButterKnife style) for the extra packages; check the AARs' R references
//  5. BuildConfig classes, Robolectric's test_config.properties, the jetified annotation processor jar
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

public class AndroidBuild {
    /**
     * Filled once by main from key=value arguments and read everywhere after; the keys this code
     * reads are basedir, target, package, versionCode, versionName, minSdk, targetSdk,
     * extraPackages, aapt, frameworkRes and debug.
     */
    static final Map<String, String> arg = new HashMap<>();
    /**
     * Set in main before any step runs; out is target/android, which holds aars.txt, the unpacked
     * AARs, R.txt, the stamps and resources.ap_.
     */
    static Path base, target, out;
    /**
     * Null until jetTypes() loads it; jetifyType reads this field directly, so jetTypes() must run
     * before any class or text is jetified.
     */
    static Map<String, String> jetTypes;            // android/support/X -> androidx/Y (internal names)

    /**
     * dir is out/aar/group_artifact_version, so each coordinate gets its own folder; only scope
     * "test" changes where classes go and whether resources and manifests are used.
     */
    record Aar(String group, String artifact, String version, String scope, Path file, Path dir) {
        boolean test() { return scope.equals("test"); }
        String key() { return group + ":" + artifact + ":" + version; }
        /**
         * Reads the unpacked manifest on every call; yields null when it has no package attribute.
         */
        String pkg() throws IOException { return attr(read(dir.resolve("AndroidManifest.xml")), "package"); }
    }

    public static void main(String[] args) throws Exception {
        long t0 = System.currentTimeMillis();
        // Each argument is split at its first '=', so a value may itself contain '='; an argument
        // with no '=' makes indexOf return -1 and substring throw.
        for (String a : args) { int i = a.indexOf('='); arg.put(a.substring(0, i), a.substring(i + 1)); }
        base = Path.of(arg.get("basedir")); target = Path.of(arg.get("target")); out = target.resolve("android");
        List<Aar> aars = readAars();
        for (Aar a : aars) unpack(a);
        int copied = 0;
        // The AARs must be unpacked first, because this copies their extracted classes; test-scope
        // AARs go to test-classes, so they are only on the test class path.
        for (Aar a : aars) copied += syncTree(a.dir().resolve("classes"), target.resolve(a.test() ? "test-classes" : "classes"));
        Path manifest = writeManifest(aars);
        // aapt needs the manifest just written and returns false when its fingerprint stamp shows
        // nothing changed.
        boolean ran = aapt(aars, manifest);
        // The destination ends in "aapt", so syncTree also deletes R sources that aapt no longer
        // produced.
        int changed = syncTree(out.resolve("r-java"), target.resolve("generated-sources/aapt"));
        buildConfig();
        testConfig(manifest);
        processors();
        System.out.printf("[android] %d AARs, %d class files copied, aapt %s, %d R files changed, %d ms%n",
                aars.size(), copied, ran ? "ran" : "up to date", changed, System.currentTimeMillis() - t0);
    }

    // ---- 1. AARs ----------------------------------------------------------------------------------------

    static List<Aar> readAars() throws IOException {
        // lines like "   g:a:aar:v:scope:/path/x.aar" (maybe followed by " -- module ...")
        Pattern p = Pattern.compile("^\\s*([^:\\s]+):([^:]+):aar:(?:[^:]+:)?([^:]+):(compile|runtime|provided|system|test):(.+?\\.aar)\\b.*$");
        // Lines that do not match, such as jar dependencies or headers, are skipped; for
        // "com.x:lib:aar:1.0:compile:/r/lib.aar -- module lib" the groups are com.x, lib, 1.0,
        // compile and /r/lib.aar, and an optional classifier before the version is skipped.
        List<Aar> list = new ArrayList<>();
        for (String line : Files.readAllLines(out.resolve("aars.txt"))) {
            Matcher m = p.matcher(line);
            // The unpack folder for that example is out/aar/com.x_lib_1.0.
            if (m.matches()) list.add(new Aar(m.group(1), m.group(2), m.group(3), m.group(4), Path.of(m.group(5)),
                    out.resolve("aar").resolve(m.group(1) + "_" + m.group(2) + "_" + m.group(3))));
        }
        return list;
    }

    static void unpack(Aar a) throws IOException {
        Path stamp = a.dir().resolve(".stamp");
        // The signature is the AAR's size and modification time in milliseconds; a change to
        // either re-unpacks it.
        String sig = Files.size(a.file()) + " " + Files.getLastModifiedTime(a.file()).toMillis();
        if (Files.exists(stamp) && read(stamp).equals(sig)) return;
        // Clearing the folder first keeps files dropped from a newer AAR from lingering.
        deleteTree(a.dir());
        unzip(a.file(), a.dir(), n -> true);
        Path res = a.dir().resolve("res");
        if (Files.isDirectory(res)) for (Path f : files(res)) {
            // aapt v1 rejects the aapt2-only shorthand <id name="x"/> in values files
            if (f.getParent().getFileName().toString().startsWith("values") && f.toString().endsWith(".xml")) {
                // Only files under folders whose name starts with "values" are rewritten; for
                // example <id name="foo" /> becomes <item name="foo" type="id"/>.
                String s = read(f), t = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item name=\"$1\" type=\"id\"/>");
                if (!t.equals(s)) write(f, t);
            }
        }
        // classes.jar plus every file under libs (walked recursively); removeIf then drops a
        // missing classes.jar and any non-jar files.
        List<Path> jars = new ArrayList<>(List.of(a.dir().resolve("classes.jar")));
        if (Files.isDirectory(a.dir().resolve("libs"))) jars.addAll(files(a.dir().resolve("libs")));
        jars.removeIf(j -> !Files.exists(j) || !j.toString().endsWith(".jar"));
        // jetify third-party AARs that still use the support library (never androidx ones)
        boolean support = !a.group().startsWith("androidx.") && !a.group().startsWith("com.google.android.material")
                && jars.stream().anyMatch(AndroidBuild::usesSupport);
        if (support) {
            // Each jar is rewritten in place; jetifyJar reads all entries and closes the zip
            // before writeJar replaces the file.
            for (Path j : jars) jetifyJar(j, j);
            // Every XML file under res is jetified here, not only values files, because layouts
            // may also name support classes.
            if (Files.isDirectory(res)) for (Path f : files(res)) if (f.toString().endsWith(".xml")) {
                String s = read(f), t = jetifyText(s);
                if (!t.equals(s)) write(f, t);
            }
            System.out.println("[android] jetified " + a.key());
        }
        // Jars are extracted in list order with replacement, so a later jar's entry overwrites an
        // earlier one of the same name; META-INF is skipped except for services.
        for (Path j : jars) unzip(j, a.dir().resolve("classes"), n -> !n.startsWith("META-INF/") || n.startsWith("META-INF/services/"));
        // The stamp is written last, so an interrupted unpack is redone on the next run.
        write(stamp, sig);
    }

    static boolean usesSupport(Path jar) {
        try (ZipFile z = new ZipFile(jar.toFile())) {
            for (ZipEntry e : Collections.list(z.entries()))
                if (e.getName().endsWith(".class") && new String(z.getInputStream(e).readAllBytes(), StandardCharsets.ISO_8859_1).contains("android/support/")) return true;
            return false;
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    // ---- jetifier (type map of jetifier-core's default.generated.config) ---------------------------------

    static Map<String, String> jetTypes() throws IOException {
        if (jetTypes != null) return jetTypes;
        String cfg;
        try (InputStream in = AndroidBuild.class.getClassLoader().getResourceAsStream("default.generated.config")) {
            cfg = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Takes the text from the "types" key after "map": { up to the next '}', which assumes
        // that object holds no nested braces.
        int start = cfg.indexOf("\"types\"", cfg.indexOf("\"map\": {"));
        String types = cfg.substring(start, cfg.indexOf('}', start));
        jetTypes = new HashMap<>();
        // Each quoted "from": "to" pair becomes one map entry of internal names.
        Matcher m = Pattern.compile("\"([^\"]+)\"\\s*:\\s*\"([^\"]+)\"").matcher(types);
        while (m.find()) jetTypes.put(m.group(1), m.group(2));
        return jetTypes;
    }

    static String jetifyType(String internal) {
        String to = jetTypes.get(internal);
        if (to != null) return to;
        // For example, android/support/X$Inner with no entry of its own maps through
        // android/support/X and keeps "$Inner"; names with no mapping come back unchanged.
        int d = internal.indexOf('$');                  // inner class: map the outer one
        if (d > 0 && (to = jetTypes.get(internal.substring(0, d))) != null) return to + internal.substring(d);
        return internal;
    }

    static final Remapper JETIFIER = new Remapper() {
        @Override public String map(String internalName) { return jetifyType(internalName); }
        @Override public Object mapValue(Object v) {     // type names in string constants, as Jetifier does
            if (v instanceof String s && (s.startsWith("android.support.") || s.startsWith("android/support/")))
                return s.indexOf('/') >= 0 ? jetifyType(s) : jetifyType(s.replace('.', '/')).replace('/', '.');
            return super.mapValue(v);
        }
    };

    static byte[] jetifyClass(byte[] b) {
        ClassReader r = new ClassReader(b);
        // Flags 0 copy frames and max sizes as read instead of recomputing them, so no classes
        // need loading; renaming types does not change the code's shape.
        ClassWriter w = new ClassWriter(0);
        r.accept(new ClassRemapper(w, JETIFIER), 0);
        return w.toByteArray();
    }

    static String jetifyText(String s) throws IOException {
        jetTypes();
        // Dotted names in XML or text, including '$' inner names.
        Matcher m = Pattern.compile("android\\.support\\.[\\w.$]+").matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(jetifyType(m.group().replace('.', '/')).replace('/', '.')));
        return m.appendTail(sb).toString();
    }

    static void jetifyJar(Path in, Path dest) throws IOException {
        jetTypes();
        // Entry order is kept; directories are dropped and non-class entries are copied unchanged.
        Map<String, byte[]> entries = new LinkedHashMap<>();
        try (ZipFile z = new ZipFile(in.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) if (!e.isDirectory()) {
                byte[] b = z.getInputStream(e).readAllBytes();
                entries.put(e.getName(), e.getName().endsWith(".class") ? jetifyClass(b) : b);
            }
        }
        writeJar(dest, entries);
    }

    // ---- 3. manifest --------------------------------------------------------------------------------------

    static Path writeManifest(List<Aar> aars) throws IOException {
        String pkg = arg.get("package");
        Path src = base.resolve("src/main/AndroidManifest.xml");
        String m = Files.exists(src) ? read(src)
                : "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\">\n    <application/>\n</manifest>\n";
        if (!Files.exists(src)) System.out.println("[android] WARNING: no src/main/AndroidManifest.xml, using an empty one");
        // The ${applicationId} placeholder takes the package argument.
        m = m.replace("${applicationId}", pkg);
        Matcher open = Pattern.compile("<manifest\\b[^>]*>").matcher(m);
        if (!open.find()) throw new IllegalStateException("no <manifest> tag in " + src);
        // t is the opening tag without its closing '>', so missing attributes can be appended; for
        // example, with none present it ends with package, versionCode and versionName from the
        // arguments, then '>'.
        String tag = open.group(), t = tag.substring(0, tag.length() - 1);
        if (attr(tag, "package") == null) t += " package=\"" + pkg + "\"";
        if (attr(tag, "android:versionCode") == null) t += " android:versionCode=\"" + arg.get("versionCode") + "\"";
        if (attr(tag, "android:versionName") == null) t += " android:versionName=\"" + arg.get("versionName") + "\"";
        t += ">";
        // uses-sdk is added right after the opening tag only if the text has none anywhere.
        if (!m.contains("<uses-sdk"))
            t += "\n    <uses-sdk android:minSdkVersion=\"" + arg.get("minSdk") + "\" android:targetSdkVersion=\"" + arg.get("targetSdk") + "\"/>";
        m = m.substring(0, open.start()) + t + m.substring(open.end());
        Path dest = out.resolve("AndroidManifest.xml");
        // writeIfChanged leaves an unchanged manifest untouched.
        writeIfChanged(dest, m);
        // library manifests are not merged: show what they declare
        Pattern comp = Pattern.compile("<(activity|service|receiver|provider)\\b[^>]*?android:name=\"([^\"]+)\"");
        // Only reports; test AARs and AARs without a manifest are skipped.
        for (Aar a : aars) {
            if (a.test() || !Files.exists(a.dir().resolve("AndroidManifest.xml"))) continue;
            Matcher c = comp.matcher(read(a.dir().resolve("AndroidManifest.xml")));
            while (c.find()) {
                // A name starting with '.' is relative to the library's package; a component
                // counts as present if its full name appears anywhere in the app manifest text.
                String name = c.group(2).startsWith(".") ? a.pkg() + c.group(2) : c.group(2);
                if (!m.contains(name)) System.out.println("[android] not merged: " + c.group(1) + " " + name + " (" + a.key() + ")");
            }
        }
        return dest;
    }

    // ---- 4. aapt v1, R, R2, R check -------------------------------------------------------------------------

    static boolean aapt(List<Aar> aars, Path manifest) throws Exception {
        // The set drops duplicates and keeps the order of the colon-separated list.
        Set<String> extra = new LinkedHashSet<>(List.of(arg.get("extraPackages").split(":")));
        List<Path> resDirs = new ArrayList<>(), assetDirs = new ArrayList<>();
        if (Files.isDirectory(base.resolve("src/main/res"))) resDirs.add(base.resolve("src/main/res"));
        if (Files.isDirectory(base.resolve("src/main/assets"))) assetDirs.add(base.resolve("src/main/assets"));
        for (Aar a : aars) {
            if (a.test()) continue;
            if (Files.isDirectory(a.dir().resolve("res"))) resDirs.add(a.dir().resolve("res"));
            if (Files.isDirectory(a.dir().resolve("assets"))) assetDirs.add(a.dir().resolve("assets"));
            Path rtxt = a.dir().resolve("R.txt");
            // An AAR with a non-empty R.txt gets its package added, so aapt writes an R class for
            // it with the app's ids.
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) extra.add(a.pkg());
        }
        // The app package is removed because aapt already writes its R from the manifest.
        extra.remove(arg.get("package"));
        Path tmp = out.resolve("r-java"), ap = out.resolve("resources.ap_");
        List<String> cmd = new ArrayList<>(List.of(arg.get("aapt"), "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", arg.get("frameworkRes")));
        for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
        for (Path d : assetDirs) { cmd.add("-A"); cmd.add(d.toString()); }
        cmd.addAll(List.of("-J", tmp.toString(), "-F", ap.toString(), "--output-text-symbols", out.toString(),
                "--extra-packages", String.join(":", extra)));
        // skip aapt when nothing it reads has changed
        StringBuilder fp = new StringBuilder(String.join(" ", cmd)).append('\n').append(read(manifest));
        for (Path d : Stream.concat(resDirs.stream(), assetDirs.stream()).toList())
            for (Path f : files(d)) fp.append(f).append(' ').append(Files.size(f)).append(' ').append(Files.getLastModifiedTime(f).toMillis()).append('\n');
        String hash = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(fp.toString().getBytes(StandardCharsets.UTF_8)));
        Path stamp = out.resolve("aapt.stamp");
        // Skips only when the hash matches and both outputs still exist.
        if (Files.exists(stamp) && read(stamp).equals(hash) && Files.exists(ap) && Files.isDirectory(tmp)) return false;
        // Emptying r-java removes R classes of packages no longer requested, which syncTree then
        // deletes from the sources.
        deleteTree(tmp);
        Files.createDirectories(tmp);
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String log = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            System.out.println(log + "\n[android] aapt failed: " + String.join(" ", cmd));
            // A failed aapt prints its output and the command, then ends the process with exit
            // code 1.
            System.exit(1);
        }
        // Progress lines containing "Crunching" and blank lines are dropped; the rest get an
        // [aapt] prefix.
        if (!log.isBlank()) System.out.print(log.lines().filter(l -> !l.contains("Crunching") && !l.isBlank()).map(l -> "[aapt] " + l + "\n").collect(Collectors.joining()));
        // R2 (ButterKnife's Gradle output) for the extra packages: a copy of R with the same constant ids
        for (String pk : arg.get("extraPackages").split(":")) {
            Path r = tmp.resolve(pk.replace('.', '/')).resolve("R.java");
            // Only the class name changes, so R2 keeps R's constants; this covers only the
            // packages given in extraPackages, not AAR packages.
            if (Files.exists(r)) write(r.resolveSibling("R2.java"), read(r).replace("public final class R {", "public final class R2 {"));
        }
        // The stamp is written only after aapt and the check succeed, so a failed run is repeated.
        checkRefs(aars);
        write(stamp, hash);
        return true;
    }

    // every GETSTATIC .../R$type.name in AAR bytecode must exist in the generated R.txt
    static void checkRefs(List<Aar> aars) throws IOException {
        Set<String> have = new HashSet<>();
        for (String l : Files.readAllLines(out.resolve("R.txt"))) {
            // R.txt lines read "int type name value", so "int id foo 0x7f..." yields "id/foo";
            // styleable arrays give "styleable/name".
            String[] f = l.split(" ");
            if (f.length >= 3) have.add(f[1] + "/" + f[2]);
        }
        Set<String> missing = new TreeSet<>();
        for (Aar a : aars) {
            if (a.test() || !Files.isDirectory(a.dir().resolve("classes"))) continue;
            for (Path f : files(a.dir().resolve("classes"))) if (f.toString().endsWith(".class")) {
                // Debug data and frames are not needed to see field instructions, so they are
                // skipped.
                new ClassReader(Files.readAllBytes(f)).accept(new ClassVisitor(Opcodes.ASM9) {
                    @Override public MethodVisitor visitMethod(int acc, String n, String d, String s, String[] e) {
                        return new MethodVisitor(Opcodes.ASM9) {
                            @Override public void visitFieldInsn(int op, String owner, String name, String desc) {
                                // For owner com/lib/R$string this takes "string"; only GETSTATIC
                                // reads are checked, and the result is a warning, not a failure.
                                int i = owner.lastIndexOf("/R$");
                                if (op == Opcodes.GETSTATIC && i > 0 && !have.contains(owner.substring(i + 3) + "/" + name))
                                    missing.add(owner.replace('/', '.') + "." + name + " (" + a.key() + ")");
                            }
                        };
                    }
                }, ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
            }
        }
        for (String m : missing) System.out.println("[android] WARNING: " + m + " is not in R.txt: NoSuchFieldError at run time");
    }

    // ---- 5. BuildConfig, test_config.properties, processors.jar ---------------------------------------------

    static void buildConfig() throws IOException {
        Path dir = target.resolve("generated-sources/buildconfig");
        List<String> pkgs = new ArrayList<>(List.of(arg.get("package")));
        pkgs.addAll(List.of(arg.get("extraPackages").split(":")));
        for (String pk : pkgs) {
            // Only the app package gets APPLICATION_ID; each extra package gets
            // LIBRARY_PACKAGE_NAME.
            String id = pk.equals(arg.get("package")) ? "APPLICATION_ID" : "LIBRARY_PACKAGE_NAME";
            writeIfChanged(dir.resolve(pk.replace('.', '/')).resolve("BuildConfig.java"), String.join("\n",
                    "// Generated by tools/AndroidBuild.java from the pom properties.",
                    "package " + pk + ";", "",
                    "public final class BuildConfig {",
                    "  public static final boolean DEBUG = " + Boolean.parseBoolean(arg.get("debug")) + ";",
                    "  public static final String " + id + " = \"" + pk + "\";",
                    "  public static final String BUILD_TYPE = \"" + (Boolean.parseBoolean(arg.get("debug")) ? "debug" : "release") + "\";",
                    "  public static final int VERSION_CODE = " + arg.get("versionCode") + ";",
                    "  public static final String VERSION_NAME = \"" + arg.get("versionName") + "\";",
                    "}", ""));
        }
    }

    // Robolectric's DefaultManifestFactory reads these three keys
    static void testConfig(Path manifest) throws IOException {
        // Written under test-classes so it is found as a class path resource; paths are absolute.
        writeIfChanged(target.resolve("test-classes/com/android/tools/test_config.properties"),
                "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                + "android_resource_apk=" + out.resolve("resources.ap_").toAbsolutePath() + "\n"
                + "android_custom_package=" + arg.get("package") + "\n");
    }

    // arouter-compiler and its deps, jetified, merged into one jar (javac does not expand dir/* in -processorpath)
    static void processors() throws IOException {
        Path dest = out.resolve("apt/processors.jar");
        List<Path> jars = files(out.resolve("apt-in"));
        long newest = 0;
        for (Path j : jars) newest = Math.max(newest, Files.getLastModifiedTime(j).toMillis());
        // The jar counts as current when it is at least as new as the newest input; with no inputs
        // newest stays 0, so an existing jar is kept.
        if (Files.exists(dest) && Files.getLastModifiedTime(dest).toMillis() >= newest) return;
        jetTypes();
        Map<String, byte[]> merged = new LinkedHashMap<>();
        for (Path j : jars) try (ZipFile z = new ZipFile(j.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                String n = e.getName();
                // Manifests and signature files are dropped, since rewritten classes would no
                // longer match the signatures.
                if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
                byte[] b = z.getInputStream(e).readAllBytes();
                if (n.endsWith(".class")) b = jetifyClass(b);
                // Same-named service files are joined line by line so every processor stays
                // listed; for any other duplicate the first jar, in sorted path order, wins.
                if (n.startsWith("META-INF/services/") && merged.containsKey(n)) {
                    b = (new String(merged.get(n), StandardCharsets.UTF_8).stripTrailing() + "\n" + new String(b, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                    merged.put(n, b);
                } else merged.putIfAbsent(n, b);
            }
        }
        writeJar(dest, merged);
    }

    // ---- helpers ------------------------------------------------------------------------------------------

    static String attr(String xml, String name) {
        // Needs whitespace before the name and double quotes; returns the first match anywhere in
        // the text, e.g. "a.b" for package="a.b", or null.
        Matcher m = Pattern.compile("\\s" + Pattern.quote(name) + "\\s*=\\s*\"([^\"]*)\"").matcher(xml);
        return m.find() ? m.group(1) : null;
    }

    static String read(Path p) throws IOException { return Files.readString(p, StandardCharsets.UTF_8); }

    static void write(Path p, String s) throws IOException {
        Files.createDirectories(p.getParent());
        Files.writeString(p, s, StandardCharsets.UTF_8);
    }

    static void writeIfChanged(Path p, String s) throws IOException {
        // Unchanged content keeps the file's modification time.
        if (!Files.exists(p) || !read(p).equals(s)) write(p, s);
    }

    static List<Path> files(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        // Walks recursively and returns only regular files, sorted by path; a missing folder gives
        // an empty list.
        try (Stream<Path> s = Files.walk(dir)) { return s.filter(Files::isRegularFile).sorted().toList(); }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order deletes children before their folders.
            for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
        }
    }

    static void unzip(Path zip, Path dest, java.util.function.Predicate<String> want) throws IOException {
        try (ZipFile z = new ZipFile(zip.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                Path f = dest.resolve(e.getName()).normalize();
                // Entries whose normalized path would leave dest, such as "../x", are skipped, as
                // are directories and names the filter rejects.
                if (e.isDirectory() || !f.startsWith(dest) || !want.test(e.getName())) continue;
                Files.createDirectories(f.getParent());
                try (InputStream in = z.getInputStream(e)) { Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING); }
            }
        }
    }

    static void writeJar(Path dest, Map<String, byte[]> entries) throws IOException {
        Files.createDirectories(dest.getParent());
        // Writing to a sibling .tmp and moving it keeps dest whole and lets a jar be rewritten
        // onto itself.
        Path tmp = dest.resolveSibling(dest.getFileName() + ".tmp");
        try (ZipOutputStream zo = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (Map.Entry<String, byte[]> e : entries.entrySet()) {
                zo.putNextEntry(new ZipEntry(e.getKey()));
                zo.write(e.getValue());
                zo.closeEntry();
            }
        }
        Files.move(tmp, dest, StandardCopyOption.REPLACE_EXISTING);
    }

    // copy files that are missing or differ; with R sources also remove the ones no longer produced
    static int syncTree(Path from, Path to) throws IOException {
        int n = 0;
        Set<Path> seen = new HashSet<>();
        for (Path f : files(from)) {
            Path d = to.resolve(from.relativize(f).toString());
            seen.add(d);
            // The size check runs first, so full byte comparison only happens for same-size files.
            if (Files.exists(d) && Files.size(d) == Files.size(f) && Arrays.equals(Files.readAllBytes(d), Files.readAllBytes(f))) continue;
            Files.createDirectories(d.getParent());
            Files.copy(f, d, StandardCopyOption.REPLACE_EXISTING);
            n++;
        }
        // Removal applies only to the generated aapt sources; class folders are shared with other
        // AARs and the compiler, so nothing is deleted there.
        if (to.endsWith("aapt")) for (Path d : files(to)) if (!seen.contains(d)) { Files.delete(d); n++; }
        return n;
    }
}
