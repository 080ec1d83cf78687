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

# A styleable's framework attributes that this aapt doesn't know (android:lStar...) were left out of
# the merged resources, but the libraries read them: they go back into the array, with the ids that
# the library's R.txt gives, and the indices follow the sorted array.
styleable = fields.get('styleable', {})
values_of = {n: re.search(r'= (.*);$', d).group(1) for n, d in styleable.items()}
for aar in aars:
    r_txt = os.path.join(aar, 'R.txt')
    if not os.path.exists(r_txt):
        continue
    arrays, children = {}, {}
    for line in open(r_txt, encoding='utf-8'):
        m = re.match(r'int\[\] styleable (\w+) \{(.*)\}', line)
        if m:
            arrays[m.group(1)] = [int(v, 16) for v in m.group(2).replace(' ', '').split(',') if v]
            continue
        m = re.match(r'int styleable (\w+) (\d+)', line)
        if m:
            for s in arrays:
                if m.group(1).startswith(s + '_') and m.group(1)[len(s) + 1:].startswith('android_'):
                    children.setdefault(s, []).append((m.group(1), arrays[s][int(m.group(2))]))
    for s, kids in children.items():
        missing = [(n, i) for n, i in kids if n not in styleable and s in values_of]
        if not missing:
            continue
        ids = [int(v, 16) for v in values_of[s].strip('{}').split(',') if v]
        named = {n: ids[int(values_of[n])] for n in values_of
                 if n.startswith(s + '_') and not values_of[n].startswith('{') and int(values_of[n]) < len(ids)
                 and not any(n.startswith(o + '_') and len(o) > len(s) for o in values_of if values_of[o].startswith('{'))}
        named.update(missing)
        ids = sorted(set(ids) | {i for _, i in missing})
        values_of[s] = '{' + ','.join(f'0x{i:08x}' for i in ids) + '}'
        styleable[s] = f'        public static int[] {s} = {values_of[s]};'
        for n, i in named.items():
            values_of[n] = str(ids.index(i))
            styleable[n] = f'        public static int {n} = {values_of[n]};'

def write(package, wanted):
    lines = [f'package {package};', '', 'public final class R {']
    for type_ in sorted(wanted):
        names = [n for n in wanted[type_] if n in fields.get(type_, {})]
        if names:
            lines.append(f'    public static final class {type_} {{')
            lines += [fields[type_][n] for n in names]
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
        # The support library's layouts that share a name with androidx's are NAME_support.
        layouts = fields.get('layout', {})
        aliases = {n: layouts[n + '_support'].replace(f' {n}_support = ', f' {n} = ')
                   for n in wanted.get('layout', []) if package in support and n + '_support' in layouts}
        saved = {n: layouts[n] for n in aliases if n in layouts}
        layouts.update(aliases)
        write(package, wanted)
        layouts.update(saved)
