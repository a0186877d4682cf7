#!/usr/bin/env python3
"""Finds the files of src/main/java that don't compile yet and writes them into pom.xml's one
exclude list (between the markers). Compiles everything, drops each file javac names in an
error, and repeats until the rest compiles. Run after `mvn generate-sources`:
    python3 build-tools/excludes.py [BUILD_DIR] [--check]
With --check it only prints the files left out, and leaves pom.xml alone.
"""
import glob, os, re, subprocess, sys, tempfile

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), ".."))
args = [a for a in sys.argv[1:] if not a.startswith("--")]
T = args[0] if args else "target"
check = "--check" in sys.argv
cp_file = T + "/deps.cp"
subprocess.run(["mvn", "-B", "-q", "dependency:build-classpath", "-Dmdep.includeScope=compile",
                "-Dmdep.outputFile=" + cp_file], check=True)
jars = open(cp_file).read().strip().split(os.pathsep)
jars += glob.glob(T + "/aar/*/classes.jar") + glob.glob(T + "/aar/*/libs/*.jar")
jars = [j for j in jars if not j.endswith(".aar")]
roots = ["src/main/java", "stubs/sdk", T + "/generated-sources/r"]
files = [os.path.join(d, f) for r in roots if os.path.isdir(r)
         for d, _, fs in os.walk(r) for f in fs if f.endswith(".java")]
out = tempfile.mkdtemp()
left_out = set()
why = {}
err = re.compile(r"^(\S+\.java):\d+: error: (.*)$", re.M)


def errors(output):
    """(file, message) for each error javac printed; a missing symbol is named in the message."""
    blocks = re.split(r"\n(?=\S+\.java:\d+: error: )", output)
    for block in blocks:
        m = err.search(block)
        if m:
            symbol = re.search(r"^\s+symbol:\s+(.*)$", block, re.M)
            yield m.group(1), m.group(2) + (": " + symbol.group(1) if symbol else "")
while True:
    todo = [f for f in files if f not in left_out]
    with open(out + "/files", "w") as fh:
        fh.write("\n".join(todo))
    r = subprocess.run(["javac", "-proc:none", "-nowarn", "-encoding", "UTF-8", "-Xmaxerrs", "100000",
                        "-d", out + "/classes", "-cp", os.pathsep.join(jars), "@" + out + "/files"],
                       capture_output=True, text=True)
    bad = set()
    for path, message in errors(r.stdout + r.stderr):
        path = os.path.relpath(path)
        bad.add(path)
        why.setdefault(path, message.strip())
    if r.returncode == 0 or not bad:
        if r.returncode != 0:
            sys.exit(r.stdout + r.stderr)
        break
    outside = [b for b in bad if not b.startswith("src/main/java/")]
    if outside:
        blocks = re.split(r"\n(?=\S+\.java:\d+: error: )", r.stdout + r.stderr)
        sys.exit("errors outside src/main/java:\n" + "\n".join(
            b for b in blocks if any(b.startswith(o) for o in outside))[:20000])
    left_out |= bad
    print(f"{len(bad)} more left out, {len(left_out)} in all", file=sys.stderr)

if check:
    print("\n".join(sorted(left_out)))
    print(f"{len(left_out)} of {sum(f.startswith('src/main/java/') for f in files)} files left out")
    sys.exit(0)
lines = "".join(f"                        <exclude>{p[len('src/main/java/'):].replace('$$', '*')}</exclude>\n"
                for p in sorted(left_out))
pom = open("pom.xml").read()
pom = re.sub(r"<excludes>.*?</excludes>(?=\s*</configuration>\s*</plugin>\s*<plugin>\s*"
             r"<groupId>org.apache.maven.plugins</groupId>\s*<artifactId>maven-surefire)",
             lambda m: "<excludes>\n" + lines + "                    </excludes>", pom, count=1, flags=re.S)
open("pom.xml", "w").write(pom)
readme = open("README.md").read() if os.path.exists("README.md") else ""
start, end = "<!-- left-out:start -->", "<!-- left-out:end -->"
if start in readme:
    rows = "".join(f"- `{p[len('src/main/java/'):]}`: {why[p]}\n" for p in sorted(left_out))
    body = rows if rows else "None: every file compiles.\n"
    readme = readme[:readme.index(start) + len(start)] + "\n" + body + readme[readme.index(end):]
    open("README.md", "w").write(readme)
print(f"{len(left_out)} of {sum(f.startswith('src/main/java/') for f in files)} files left out")
