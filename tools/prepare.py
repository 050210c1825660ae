#!/usr/bin/env python3
"""Build step run by Maven (generate-sources), from the project's root.

1. Links every file that sources.list brings into the build under target/src, so that Kotlin and
   javac compile exactly those files.
2. Unpacks each AAR that Maven copied into target/aar-files, and its classes into target/classes, where
   both compilers and the tests see them (Maven puts no AAR on a class path).
3. Runs Debian's aapt over src/main/res and every AAR's res (rewritten where this aapt can't read
   today's resources), compiles the one R class under the app's package and under each library's,
   and writes the test_config.properties from which Robolectric reads the resource table.
4. Runs protoc (copied by Maven into target/protoc) over every .proto under src/main/proto: lite Java
   into target/generated-sources/protobuf, which both compilers take.
5. Writes the arguments of the Kotlin compile (target/kotlinc.args).
"""
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.getcwd()
TARGET = os.path.join(ROOT, 'target')
SRC = os.path.join(ROOT, 'src', 'main', 'java')
LINKS = os.path.join(TARGET, 'src')
AARS = os.path.join(TARGET, 'aars')
CLASSES = os.path.join(TARGET, 'classes')
PROTO = os.path.join(ROOT, 'src', 'main', 'proto')
GENERATED = os.path.join(TARGET, 'generated-sources', 'protobuf')
APP_PACKAGE = 'mu.cluster.app'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def link_sources():
    keep, drop = [], set()
    for line in open(os.path.join(ROOT, 'sources.list')):
        line = line.split('#', 1)[0].strip()
        if not line:
            continue
        if line.startswith('-'):
            drop.add(os.path.normpath(line[1:].strip()))
        else:
            keep.append(os.path.normpath(line))
    files = []
    for entry in keep:
        path = os.path.join(SRC, entry)
        if os.path.isdir(path):
            for d, _, names in os.walk(path):
                files += [os.path.relpath(os.path.join(d, n), SRC) for n in names]
        elif os.path.isfile(path):
            files.append(entry)
        else:
            sys.exit('sources.list: no such file or folder: ' + entry)

    def dropped(rel):
        parts = rel.split(os.sep)
        return any(os.sep.join(parts[:i]) in drop for i in range(1, len(parts) + 1))

    shutil.rmtree(LINKS, ignore_errors=True)
    os.makedirs(LINKS)
    count = 0
    for rel in sorted(set(files)):
        if not rel.endswith(('.kt', '.java')) or dropped(rel):
            continue
        dest = os.path.join(LINKS, rel)
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        os.symlink(os.path.join(SRC, rel), dest)
        count += 1
    print('prepare: %d source files in the build' % count)


def unzip_aars():
    files = os.path.join(TARGET, 'aar-files')
    for f in sorted(os.listdir(files)):
        dest = os.path.join(AARS, f[:-4])
        if f.endswith('.aar') and not os.path.isdir(dest):
            with zipfile.ZipFile(os.path.join(files, f)) as z:
                z.extractall(dest)


def aar_dirs():
    return sorted(os.path.join(AARS, d) for d in os.listdir(AARS) if os.path.isdir(os.path.join(AARS, d)))


def aar_list():
    return '\n'.join(aar_dirs())


def unpack_classes():
    stamp = os.path.join(CLASSES, '.aar-classes')
    if os.path.exists(stamp) and open(stamp).read() == aar_list():
        return
    os.makedirs(CLASSES, exist_ok=True)
    for d in aar_dirs():
        jars = [os.path.join(d, 'classes.jar')]
        libs = os.path.join(d, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for n in z.namelist():
                        if n.endswith('.class') and not n.startswith('META-INF/versions/'):
                            z.extract(n, CLASSES)
                        elif n.startswith('META-INF/') and n.endswith(('.kotlin_module', '.version')):
                            z.extract(n, CLASSES)
    open(stamp, 'w').write(aar_list())


# --- resources -----------------------------------------------------------------------------------

HIGH_API = re.compile(r'-v(\d+)(?:-|$)')


def rewrite_values(text):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = re.sub(r'\s*<attr\s+name="(?:android:)?lStar"[^>]*/>', '', text)
    text = re.sub(r'\s*<item\s+name="(?:android:)?lStar"[^>]*>[^<]*</item>', '', text)
    text = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"', r'<attr name="\1"', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', text)

    def styleable(m):
        seen, out = set(), []
        for part in re.split(r'(<attr\b[^>]*?(?:/>|>.*?</attr>))', m.group(0), flags=re.S):
            n = re.match(r'<attr\b[^>]*name="([^"]+)"', part)
            if n:
                if n.group(1) in seen:
                    continue
                seen.add(n.group(1))
            out.append(part)
        return ''.join(out)
    text = re.sub(r'<declare-styleable\b.*?</declare-styleable>', styleable, text, flags=re.S)
    return text


def copy_res(src, dest, macros):
    for d in os.listdir(src):
        m = HIGH_API.search(d)
        if m and int(m.group(1)) >= 30:
            continue
        for name in os.listdir(os.path.join(src, d)):
            s = os.path.join(src, d, name)
            t = os.path.join(dest, d, name)
            os.makedirs(os.path.dirname(t), exist_ok=True)
            if not name.endswith('.xml'):
                shutil.copyfile(s, t)
                continue
            text = open(s, encoding='utf-8').read()
            text = re.sub(r'\s*(?:android|app):lStar="[^"]*"', '', text)
            for k, v in macros.items():
                text = text.replace('@macro/' + k, v)
            if d.startswith('values'):
                text = re.sub(r'\s*<macro\s+name="[^"]+"\s*>[^<]*</macro>', '', text)
                text = rewrite_values(text)
            if d.startswith('layout'):
                text = text.replace('"@id/', '"@+id/')
            open(t, 'w', encoding='utf-8').write(text)


def library_res():
    """Rewritten copies of each AAR's res folder, and each AAR's package."""
    out = os.path.join(TARGET, 'aar-res')
    stamp = os.path.join(out, '.done')
    dirs, packages = [], set()
    for d in aar_dirs():
        manifest = os.path.join(d, 'AndroidManifest.xml')
        if os.path.exists(manifest):
            m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
            if m:
                packages.add(m.group(1))
        res = os.path.join(d, 'res')
        if os.path.isdir(res) and os.listdir(res):
            dirs.append(os.path.join(out, os.path.basename(d)))
    if not (os.path.exists(stamp) and open(stamp).read() == aar_list()):
        shutil.rmtree(out, ignore_errors=True)
        macros = {}
        for d in aar_dirs():
            vals = os.path.join(d, 'res', 'values', 'values.xml')
            if os.path.exists(vals):
                for k, v in re.findall(r'<macro\s+name="([^"]+)"\s*>([^<]*)</macro>', open(vals, encoding='utf-8').read()):
                    macros[k] = v
        for d in aar_dirs():
            res = os.path.join(d, 'res')
            if os.path.isdir(res) and os.listdir(res):
                copy_res(res, os.path.join(out, os.path.basename(d)), macros)
        os.makedirs(out, exist_ok=True)
        open(stamp, 'w').write(aar_list())
    return dirs, sorted(packages)


def tree_digest(paths):
    h = hashlib.sha1()
    for p in paths:
        for d, _, names in sorted(os.walk(p)) if os.path.isdir(p) else [(os.path.dirname(p), [], [os.path.basename(p)])]:
            for n in sorted(names):
                f = os.path.join(d, n)
                if os.path.exists(f):
                    h.update(f.encode())
                    h.update(open(f, 'rb').read())
    return h.hexdigest()


def resources():
    manifest = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
    app_res = os.path.join(ROOT, 'src', 'main', 'res')
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    lib_dirs, packages = library_res()
    apk = os.path.join(TARGET, 'resources.ap_')
    gen = os.path.join(TARGET, 'gen-r')
    stamp = os.path.join(TARGET, 'resources.sha1')
    digest = tree_digest([manifest, app_res, assets]) + hashlib.sha1(aar_list().encode()).hexdigest()
    if not (os.path.exists(stamp) and open(stamp).read() == digest and os.path.exists(apk)):
        shutil.rmtree(gen, ignore_errors=True)
        os.makedirs(gen)
        cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '-M', manifest, '-S', app_res]
        for d in lib_dirs:
            cmd += ['-S', d]
        if os.path.isdir(assets):
            cmd += ['-A', assets]
        cmd += ['-I', FRAMEWORK, '-J', gen, '-F', apk]
        r = subprocess.run(cmd, capture_output=True, text=True)
        if r.returncode != 0:
            sys.exit('aapt failed:\n' + r.stderr[-20000:])
        rjava = [os.path.join(d, n) for d, _, ns in os.walk(gen) for n in ns if n == 'R.java'][0]
        text = open(rjava, encoding='utf-8').read()
        text = re.sub(r'(public static final int ColorStateListItem_lStar\s*=\s*(\d+);)', r'\1 public static final int ColorStateListItem_android_lStar = \2;', text)  # android:lStar is dropped above; core reads it on SDK >= 31
        out = os.path.join(TARGET, 'r-src')
        shutil.rmtree(out, ignore_errors=True)
        files = []
        for pkg in sorted(set(packages) | {APP_PACKAGE}):
            f = os.path.join(out, *pkg.split('.'), 'R.java')
            os.makedirs(os.path.dirname(f), exist_ok=True)
            open(f, 'w', encoding='utf-8').write(re.sub(r'^package [\w.]+;', 'package %s;' % pkg, text, count=1, flags=re.M))
            files.append(f)
        os.makedirs(CLASSES, exist_ok=True)
        subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '-d', CLASSES] + files, check=True)
        open(stamp, 'w').write(digest)
    tests = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(tests, exist_ok=True)
    with open(os.path.join(tests, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\n' % apk)
        f.write('android_merged_manifest=%s\n' % manifest)
        if os.path.isdir(assets):
            f.write('android_merged_assets=%s\n' % assets)
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


def protos():
    shutil.rmtree(GENERATED, ignore_errors=True)
    os.makedirs(GENERATED)
    files = sorted(os.path.relpath(os.path.join(d, n), PROTO) for d, _, ns in os.walk(PROTO) for n in ns
                   if n.endswith('.proto')) if os.path.isdir(PROTO) else []
    if files:
        protoc = os.path.join(TARGET, 'protoc', 'protoc.exe')
        os.chmod(protoc, 0o755)
        subprocess.run([protoc, '--proto_path=' + PROTO, '--java_out=lite:' + GENERATED] + files, check=True)
    print('prepare: %d .proto files compiled' % len(files))


def kotlin_args():
    """Arguments for the Kotlin compile that Maven runs next (exec kotlin-compile)."""
    cp = [CLASSES] + open(os.path.join(TARGET, 'compile.classpath')).read().strip().split(os.pathsep)
    plugins = os.path.join(TARGET, 'kotlin-plugins')
    args = ['-d', CLASSES, '-classpath', os.pathsep.join(cp), '-jvm-target', '17', '-no-stdlib', '-no-reflect',
            '-nowarn', '-module-name', 'app']
    args += ['-Xplugin=' + os.path.join(plugins, j) for j in sorted(os.listdir(plugins))]
    args += [d for d in (LINKS, os.path.join(ROOT, 'stubs', 'android'), GENERATED) if os.path.isdir(d)]
    with open(os.path.join(TARGET, 'kotlinc.args'), 'w') as f:
        f.write('\n'.join('"%s"' % a.replace('\\', '\\\\') for a in args) + '\n')


if __name__ == '__main__':
    link_sources()
    unzip_aars()
    unpack_classes()
    resources()
    protos()
    kotlin_args()
