#!/usr/bin/env python3
"""Finds the first-commit files that compile: runs `mvn compile`, moves every source file that has an error
into pom.xml's exclusion list, and again until the build is clean.
  scripts/fixpoint.py          start from the list in pom.xml
  scripts/fixpoint.py --retry  first empty the list, then shrink it anew
  scripts/fixpoint.py PREFIX…  first take the listed files that start with a PREFIX off the list
A file once out may come back in a later run: the list is written anew each time from what fails.
A Kotlin file whose types are missing can crash the K2 compiler (StackOverflowError) without naming itself;
keep such a file on the list and name the others (app/scan2/ScanManager.kt until ScanProgressReporter compiles)."""
import re, subprocess, sys, os

POM = "pom.xml"
BEGIN = "<!-- BEGIN EXCLUDES"
END = "<!-- END EXCLUDES -->"


def read_excludes():
    s = open(POM, encoding="utf-8").read()
    block = s[s.index(BEGIN):s.index(END)]
    return set(re.findall(r"<exclude>([^<]+)</exclude>", block))


def write_excludes(ex):
    s = open(POM, encoding="utf-8").read()
    a = s.index("\n", s.index(BEGIN)) + 1
    b = s.rindex("\n", 0, s.index(END)) + 1
    lines = "".join(f"                    <exclude>{e}</exclude>\n" for e in sorted(ex))
    open(POM, "w", encoding="utf-8").write(s[:a] + lines + s[b:])


FILE_ERR = re.compile(r"^\[ERROR\] (?:e: )?(?:file://)?(/\S+?\.(?:java|kt))(?::\[|: \(|:\d)")


def main():
    ex = set() if "--retry" in sys.argv else read_excludes()
    prefixes = [a for a in sys.argv[1:] if not a.startswith("--")]
    ex = {e for e in ex if not any(e.startswith(p) for p in prefixes)}
    root = os.path.abspath("target/filtered-src") + "/"
    for i in range(60):
        write_excludes(ex)
        subprocess.run(["rm", "-rf", "target/filtered-src", "target/classes"])
        out = subprocess.run(["mvn", "-B", "-o", "compile"], capture_output=True, text=True).stdout
        bad = set()
        for line in out.splitlines():
            m = FILE_ERR.match(line)
            if m and m.group(1).startswith(root):
                bad.add(m.group(1)[len(root):])
        print(f"round {i}: {len(bad)} failing files, {len(ex)} excluded", flush=True)
        if not bad:
            if "BUILD SUCCESS" in out:
                return 0
            print(out[-5000:])
            return 1
        ex |= bad
    return 1


if __name__ == "__main__":
    sys.exit(main())
