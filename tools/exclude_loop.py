#!/usr/bin/env python3
"""Run from a checkout's root.  Iterate: `mvn -o -B compile`, add every source file with a compile
error to the pom's not-yet-buildable list, until the compile is green.
  --fresh   start from an empty list (finds every file that compiles now); prints files that were
            compiling before (not on the old list) and are now excluded: those are regressions.
  N         at most N iterations (default 40)."""
import re, subprocess, sys, os, time, shutil
root = os.getcwd()
KT = re.compile(r'\[ERROR\] file://' + re.escape(root) + r'/target/src-main/(\S+?\.kt):\d+:\d+')
JV = re.compile(r'\[ERROR\] ' + re.escape(root) + r'/target/src-main/(\S+?\.java):\[\d+,\d+\]')
def excludes():
    p = open('pom.xml').read()
    a = p.index('<!-- BEGIN not yet buildable'); b = p.index('<!-- END not yet buildable')
    return p, a, b, set(re.findall(r'<exclude>(.*?)</exclude>', p[a:b]))
def write(ex):
    p, a, b, _ = excludes()
    head = p[:p.index('\n', a) + 1]
    body = ''.join(f'                    <exclude>{e}</exclude>\n' for e in sorted(ex))
    open('pom.xml', 'w').write(head + body + '                    ' + p[b:])
args = [a for a in sys.argv[1:] if a != '--fresh']
old = excludes()[3]
if '--fresh' in sys.argv: write(set())
for it in range(int(args[0]) if args else 40):
    t = time.time()
    # stale classes of files excluded since would hide their users' errors: compile from scratch
    shutil.rmtree('target/classes', ignore_errors=True)
    r = subprocess.run(['mvn', '-o', '-B', 'compile'], capture_output=True, text=True)
    out = r.stdout + r.stderr
    open('target/loop-last.log', 'w').write(out)
    bad = set(KT.findall(out)) | set(JV.findall(out))
    ex = excludes()[3]
    print(f'iter {it}: rc={r.returncode} {len(bad)} bad files, {len(ex)} excluded, {time.time()-t:.0f}s', flush=True)
    if r.returncode == 0: break
    if not bad:
        print('failed without file errors; see target/loop-last.log'); break
    write(ex | bad)
ex = excludes()[3]
print(f'excluded now {len(ex)} (before {len(old)}); newly in: {len(old - ex)}')
for f in sorted(ex - old): print('REGRESSION (compiled before, excluded now):', f)
