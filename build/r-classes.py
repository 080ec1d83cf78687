#!/usr/bin/env python3
"""Writes the R classes from the one that aapt made for the app: the app's own packages get every
id, each library package those that its R.txt names, as the Android build does.

usage: r-classes.py APP_R_JAVA OUT_DIR AAR_DIR... -- APP_PACKAGE...
"""
import os, re, sys

app_r, out = sys.argv[1], sys.argv[2]
split = sys.argv.index('--')
aars, app_packages = sys.argv[3:split], sys.argv[split + 1:]

source = open(app_r, encoding='utf-8').read()
source = re.sub(r'/\*.*?\*/', '', source, flags=re.S)
fields = {}  # type -> {name: declaration}
for block in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}', source, re.S):
    decls = fields.setdefault(block.group(1), {})
    for m in re.finditer(r'public static final (int(?:\[\])?) (\w+)\s*=\s*(\{.*?\}|[^;]+);', block.group(2), re.S):
        value = re.sub(r'\s+', '', m.group(3)).replace(',}', '}')
        decls[m.group(2)] = f'        public static {m.group(1)} {m.group(2)} = {value};'

def write(package, wanted, support=False):
    lines = [f'package {package};', '', 'public final class R {']
    for type_ in sorted(wanted):
        names = [n for n in wanted[type_] if n in fields.get(type_, {})]
        if names:
            lines.append(f'    public static final class {type_} {{')
            for n in names:
                # The support library's layouts that share a name with androidx's are NAME_support.
                if support and type_ == 'layout' and n + '_support' in fields[type_]:
                    lines.append(fields[type_][n + '_support'].replace(f' {n}_support = ', f' {n} = '))
                else:
                    lines.append(fields[type_][n])
            lines.append('    }')
    lines.append('}')
    path = os.path.join(out, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w', encoding='utf-8').write('\n'.join(lines) + '\n')

everything = {t: list(d) for t, d in fields.items()}
for package in app_packages:
    write(package, everything)
libraries = {}
support = set()
for aar in aars:
    r_txt, manifest = os.path.join(aar, 'R.txt'), os.path.join(aar, 'AndroidManifest.xml')
    if not os.path.exists(r_txt) or not os.path.exists(manifest):
        continue
    package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
    wanted = libraries.setdefault(package, {})
    if '/com.android.support' in aar:
        support.add(package)
    for line in open(r_txt, encoding='utf-8'):
        parts = line.split()
        if len(parts) >= 3 and parts[2] not in wanted.setdefault(parts[1], []):
            wanted[parts[1]].append(parts[2])
for package, wanted in libraries.items():
    if package not in app_packages and any(wanted.values()):
        write(package, wanted, package in support)
