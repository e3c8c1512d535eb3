// Build glue that Maven lacks for Android, run by exec-maven-plugin with the JDK's
// single-file source launcher (java tools/AndroidPrep.java ...): no compilation step,
// no Android SDK, no Gradle.
//
//  1. Unzips every .aar that maven-dependency-plugin copied (main and test sets) into
//     target/aar/<name>/ and merges its classes.jar (and libs/*.jar) into
//     target/classes (main) or target/test-classes (test-only AARs), so that kotlinc,
//     javac and surefire see the classes. META-INF/services files are concatenated,
//     *.kotlin_module files are kept (kotlinc needs them for top-level functions).
//  2. Runs Debian's aapt (v1) once over the app's res and every AAR's res
//     (--auto-add-overlay, --extra-packages = every AAR package that has resources),
//     producing R.java for the app and for each library package, and a resources apk.
//  3. Writes com/android/tools/test_config.properties for Robolectric.
//
// Options: --main-aars DIR --all-aars DIR --work DIR --classes DIR --test-classes DIR
//          --manifest FILE --res DIR --framework DIR|APK --gen DIR --test-gen DIR
//          --apk FILE --test-config FILE [--aapt aapt] [--min-sdk 23] [--target-sdk 35]
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidPrep {
  static Map<String, String> opt = new HashMap<>();

  public static void main(String[] args) throws Exception {
    for (int i = 0; i + 1 < args.length; i += 2) opt.put(args[i].replaceFirst("^--", ""), args[i + 1]);
    if (opt.containsKey("sources")) copySources(p("sources"), p("left-out"), p("sources-out"), "");
    if (opt.containsKey("stubs")) copySources(p("stubs"), p("left-out"), p("stubs-out"), "stubs/");
    Path mainAars = p("main-aars"), allAars = p("all-aars"), work = p("work");
    Path classes = p("classes"), testClasses = p("test-classes");
    Set<String> mainNames = names(mainAars);
    List<Path> aars = list(allAars);

    deleteTree(work);
    Files.createDirectories(work);
    List<Path> resDirs = new ArrayList<>();
    Set<String> mainPkgs = new TreeSet<>(), testPkgs = new TreeSet<>();
    Map<String, String> kotlinModules = new HashMap<>();
    for (Path aar : aars) {
      String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
      boolean isMain = mainNames.contains(aar.getFileName().toString());
      Path dir = work.resolve(name);
      unzip(aar, dir, null, null);
      Path dest = isMain ? classes : testClasses;
      Files.createDirectories(dest);
      List<Path> jars = new ArrayList<>();
      if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
      if (Files.isDirectory(dir.resolve("libs"))) jars.addAll(list(dir.resolve("libs")));
      for (Path jar : jars) unzip(jar, dest, name, kotlinModules);
      Path manifest = dir.resolve("AndroidManifest.xml");
      Path res = dir.resolve("res");
      if (Files.exists(manifest) && Files.isDirectory(res) && hasFiles(res)) {
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (m.find()) {
          String pkg = m.group(1);
          resDirs.add(res);
          (isMain ? mainPkgs : testPkgs).add(pkg);
        }
      }
    }
    testPkgs.removeAll(mainPkgs);

    // Library res is written for aapt2 (AGP); old aapt needs a few rewrites.
    Map<String, String> macros = new HashMap<>();
    for (Path r : resDirs) collectMacros(r, macros);
    List<Path> fixedDirs = new ArrayList<>();
    for (Path r : resDirs) fixedDirs.add(sanitize(r, r.resolveSibling("res-aapt"), macros));
    resDirs = fixedDirs;

    // 2. aapt: app res first (with several -S the leftmost wins), then the libraries, merged as overlays.
    Path gen = p("gen"), testGen = p("test-gen"), apk = p("apk");
    deleteTree(gen);
    Files.createDirectories(gen);
    Files.createDirectories(apk.getParent());
    String appPkg = manifestPackage(p("manifest"));
    Set<String> extra = new TreeSet<>(mainPkgs);
    extra.addAll(testPkgs);
    // the app's own code imports R from several packages of its own
    if (opt.containsKey("app-packages")) extra.addAll(Arrays.asList(opt.get("app-packages").split(":")));
    extra.remove(appPkg);
    List<String> cmd = new ArrayList<>(List.of(
        opt.getOrDefault("aapt", "aapt"), "package", "-f", "-m", "--auto-add-overlay",
        "--no-version-vectors",
        "--min-sdk-version", opt.getOrDefault("min-sdk", "23"),
        "--target-sdk-version", opt.getOrDefault("target-sdk", "35"),
        "-M", p("manifest").toString(),
        "-I", frameworkApk(p("framework"), apk.getParent()).toString(),
        "-J", gen.toString(),
        "-F", apk.toString(),
        "-S", p("res").toString()));
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    if (!extra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extra)); }
    StringBuilder shown = new StringBuilder(cmd.get(0) + " " + cmd.get(1));
    for (int i = 2; i < cmd.size(); i++) {
      boolean takesValue = cmd.get(i).startsWith("-") && i + 1 < cmd.size() && !cmd.get(i + 1).startsWith("-")
          && !cmd.get(i).equals("-f") && !cmd.get(i).equals("-m") && !cmd.get(i).equals("--auto-add-overlay")
          && !cmd.get(i).equals("--no-version-vectors");
      shown.append(" \\\n  ").append(cmd.get(i));
      if (takesValue) shown.append(' ').append(cmd.get(++i));
    }
    Files.writeString(work.resolve("aapt-command.txt"), shown + "\n");
    Process pr = new ProcessBuilder(cmd).inheritIO().start();
    int rc = pr.waitFor();
    if (rc != 0) throw new IllegalStateException("aapt failed with exit code " + rc + "; command in " + work.resolve("aapt-command.txt"));
    // R classes of test-only library packages belong to the test sources
    deleteTree(testGen);
    for (String pkg : testPkgs) {
      Path src = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
      if (Files.exists(src)) {
        Path dst = testGen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(dst.getParent());
        Files.move(src, dst, StandardCopyOption.REPLACE_EXISTING);
      }
    }
    Files.createDirectories(testGen);

    // 3. Robolectric's build-system API file.
    Path cfg = p("test-config");
    Files.createDirectories(cfg.getParent());
    String props = "# written by tools/AndroidPrep.java\n"
        // Robolectric 4.18.1 (binary resources) reads these three keys only
        + "android_merged_manifest=" + p("manifest").toAbsolutePath() + "\n"
        + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
        + "android_custom_package=" + appPkg + "\n";
    Files.writeString(cfg, props);
    System.out.printf("AndroidPrep: %d AARs (%d main), %d resource packages, R for %s + %d extra packages%n",
        aars.size(), mainNames.size(), resDirs.size(), appPkg, extra.size());
  }

  /** The main sources (or stubs/, whose entries start with "stubs/") less the files named in the left-out list (one path a line, '#' starts a comment). */
  static void copySources(Path src, Path listFile, Path out, String prefix) throws IOException {
    Set<String> leftOut = new HashSet<>();
    for (String line : Files.readAllLines(listFile)) {
      line = line.replaceFirst("#.*", "").trim();
      if (!line.isEmpty()) leftOut.add(line);
    }
    deleteTree(out);
    try (var files = Files.walk(src)) {
      for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
        String rel = src.relativize(f).toString().replace('\\', '/');
        if (leftOut.contains(prefix + rel)) continue;
        Path dst = out.resolve(rel);
        Files.createDirectories(dst.getParent());
        Files.copy(f, dst, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(?:/>|>\\s*</id>)");
  static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>");
  static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("(<attr\\s+)format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")|(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"");

  /** aapt2 "macro" resources (material) are plain text substitutions. */
  static void collectMacros(Path res, Map<String, String> macros) throws IOException {
    try (Stream<Path> s = Files.walk(res)) {
      for (Path f : s.filter(x -> x.toString().endsWith(".xml") && x.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList())) {
        Matcher m = MACRO.matcher(Files.readString(f));
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
      }
    }
  }

  /** Copy a res dir, rewriting what Debian's aapt (v1, Android 10) rejects:
   *  macros (expanded), &lt;id name=".."/&gt; (to &lt;item type="id"&gt;), format= on android: attrs,
   *  &lt;dimen&gt;30%&lt;/dimen&gt; (to &lt;item type="dimen"&gt;), forward @id/ references in layouts (to @+id/). */
  static Path sanitize(Path res, Path out, Map<String, String> macros) throws IOException {
    deleteTree(out);
    try (Stream<Path> s = Files.walk(res)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        Path dst = out.resolve(res.relativize(f).toString());
        Files.createDirectories(dst.getParent());
        if (!f.toString().endsWith(".xml")) { Files.copy(f, dst); continue; }
        String x = Files.readString(f);
        String y = MACRO.matcher(x).replaceAll("");
        if (y.contains("@macro/")) {
          Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(y);
          StringBuilder sb = new StringBuilder();
          while (m.find()) {
            String v = macros.get(m.group(1));
            if (v == null) throw new IllegalStateException("unknown macro " + m.group() + " in " + f);
            m.appendReplacement(sb, Matcher.quoteReplacement(v));
          }
          m.appendTail(sb);
          y = sb.toString();
        }
        if (!f.getParent().getFileName().toString().startsWith("values")) {
          // aapt v1 resolves @id/x in document order: a forward reference to an id made by a
          // later @+id/x fails. @+id/ at the reference is equivalent and always works.
          y = y.replace("=\"@id/", "=\"@+id/");
        } else {
          y = ID_TAG.matcher(y).replaceAll("<item type=\"id\" name=\"$1\"/>");
          y = ANDROID_ATTR_FORMAT.matcher(y).replaceAll("$1$2$3");
          y = FRACTION_DIMEN.matcher(y).replaceAll("<item name=\"$1\" type=\"dimen\">$2</item>");
        }
        Files.writeString(dst, y);
      }
    }
    return out;
  }

  /** aapt -I wants an apk: zip the resources.arsc and AndroidManifest.xml taken out of android-all. */
  static Path frameworkApk(Path framework, Path outDir) throws IOException {
    if (Files.isRegularFile(framework)) return framework;   // an apk or an android-all jar
    Path apk = outDir.resolve("framework-res.apk");
    try (ZipOutputStream z = new ZipOutputStream(Files.newOutputStream(apk))) {
      for (String n : List.of("AndroidManifest.xml", "resources.arsc")) {
        z.putNextEntry(new ZipEntry(n));
        Files.copy(framework.resolve(n), z);
        z.closeEntry();
      }
    }
    return apk;
  }

  static Path p(String k) {
    String v = opt.get(k);
    if (v == null) throw new IllegalArgumentException("missing --" + k);
    return Paths.get(v);
  }

  static String manifestPackage(Path manifest) throws IOException {
    Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
    if (!m.find()) throw new IllegalStateException("no package in " + manifest);
    return m.group(1);
  }

  static Set<String> names(Path dir) throws IOException {
    return list(dir).stream().map(x -> x.getFileName().toString()).collect(Collectors.toSet());
  }

  static List<Path> list(Path dir) throws IOException {
    if (!Files.isDirectory(dir)) return new ArrayList<>();
    try (Stream<Path> s = Files.list(dir)) { return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
  }

  static boolean hasFiles(Path dir) throws IOException {
    try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
  }

  static void deleteTree(Path dir) throws IOException {
    if (!Files.exists(dir)) return;
    try (Stream<Path> s = Files.walk(dir)) {
      for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
    }
  }

  /** Unzip; when owner != null this is a classes jar merged into a class directory. */
  static void unzip(Path zip, Path dest, String owner, Map<String, String> kotlinModules) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        String n = e.getName();
        if (n.contains("..")) continue;
        Path out = dest.resolve(n).normalize();
        if (e.isDirectory()) { Files.createDirectories(out); continue; }
        if (owner != null) {
          String up = n.toUpperCase(Locale.ROOT);
          if (up.equals("META-INF/MANIFEST.MF") || up.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")
              || n.equals("module-info.class") || n.startsWith("META-INF/versions/")) continue;
          if (n.endsWith(".kotlin_module")) {
            String prev = kotlinModules.putIfAbsent(n, owner);
            if (prev != null && !prev.equals(owner))
              System.out.println("AndroidPrep: WARNING " + n + " of " + owner + " clashes with " + prev);
          }
        }
        Files.createDirectories(out.getParent());
        byte[] data = in.readAllBytes();
        if (owner != null && n.startsWith("META-INF/services/") && Files.exists(out)) {
          Set<String> lines = new LinkedHashSet<>(Files.readAllLines(out, StandardCharsets.UTF_8));
          lines.addAll(Arrays.asList(new String(data, StandardCharsets.UTF_8).split("\\R")));
          Files.write(out, lines, StandardCharsets.UTF_8);
        } else {
          Files.write(out, data);
        }
      }
    }
  }
}
