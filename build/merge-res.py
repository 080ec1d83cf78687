#!/usr/bin/env python3
"""Merges the app's resources with those of its libraries into one folder that Debian's aapt (the
first aapt, which knows the framework of API 29) can compile, as the Android build's merger does:
the first folder given wins a name, declare-styleables are joined, each attr is defined once at the
top, and what that aapt can't read (macros, the <id> tag, attributes newer than its framework,
translations) is rewritten or left out.

usage: merge-res.py OUT FRAMEWORK_APK RES_DIR...
"""
import os, re, shutil, subprocess, sys
import xml.etree.ElementTree as ET

out, framework, dirs = sys.argv[1], sys.argv[2], sys.argv[3:]
ANDROID = 'http://schemas.android.com/apk/res/android'
TOOLS = 'http://schemas.android.com/tools'

dump = subprocess.run(['aapt', 'dump', 'resources', framework], capture_output=True, text=True).stdout
public = set(re.findall(r'spec resource 0x0\w+ android:(\w+/\w+): flags=0x40000000', dump))
known_attrs = {n.split('/')[1] for n in public if n.startswith('attr/')}

def locale(qualifiers):
    """True for translations and for folders of an API level past this framework's: both stay out."""
    first = qualifiers.split('-')[1] if '-' in qualifiers else ''
    version = re.search(r'-v(\d+)$', qualifiers)
    return bool(re.fullmatch(r'[a-z]{2}|b\+.*', first)) or bool(version and int(version.group(1)) > 29)

def known(ref):
    """False for a reference to a framework resource that this aapt doesn't know."""
    m = re.match(r'[?@]\+?(?:\*?android:)((?:attr/)?)(\w+)/?(\w*)$', ref)
    if not m:
        return True
    if ref.startswith('?'):
        name = m.group(3) or m.group(2)
        return name in known_attrs
    return f'{m.group(2)}/{m.group(3)}' in public or not m.group(3)

# This aapt takes no percentage for a dimen: such a dimen becomes a fraction of the same name.
fractions = set()
for d in dirs:
    for f in sorted(os.listdir(d)) if os.path.isdir(d) else []:
        if f.startswith('values'):
            for x in os.listdir(os.path.join(d, f)):
                if x.endswith('.xml'):
                    fractions |= set(re.findall(r'<dimen name="(\w+)">[^<]*%</dimen>', open(os.path.join(d, f, x), encoding='utf-8').read()))

macros = {}
for d in dirs:
    for f in sorted(os.listdir(d)) if os.path.isdir(d) else []:
        if not f.startswith('values') or locale(f):
            continue
        for x in os.listdir(os.path.join(d, f)):
            if x.endswith('.xml'):
                for m in re.finditer(r'<macro name="(\w+)">([^<]*)</macro>', open(os.path.join(d, f, x), encoding='utf-8').read()):
                    macros.setdefault(m.group(1), m.group(2).strip())

def text(s):
    s = re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), s)
    s = re.sub(r'<dimen name="(\w+)">([^<]*%)</dimen>', r'<item name="\1" type="fraction">\2</item>', s)
    return re.sub(r'@dimen/(\w+)', lambda m: '@fraction/' + m.group(1) if m.group(1) in fractions else m.group(0), s)

values = {}          # qualifiers -> {(tag, name): element}
order = {}           # qualifiers -> [keys]
attrs = {}           # name -> defining element (the first with a format or values)
attr_order = []
styleables = {}      # name -> [attr names]
files = {}           # (qualifiers, base name) -> path
SUPPORT = '/com.android.support'
layouts = set()      # the layouts of androidx and the app
renamed = set()      # the support library's layouts kept under NAME_support

def clean(el):
    """Drops what this aapt can't read from a values element, in place; False drops it whole."""
    if el.tag == 'item' and el.get('name', '').startswith('android:') and el.get('type') is None \
            and el.get('name')[8:] not in known_attrs:
        return False
    if el.text and not known(el.text.strip()):
        return False
    el.attrib.pop('{%s}ignore' % TOOLS, None)
    el.attrib.pop('{%s}override' % TOOLS, None)
    for c in list(el):
        if not clean(c):
            el.remove(c)
    if el.text:
        el.text = text(el.text)
    if el.tag == 'style' and el.get('parent') and not known(el.get('parent')):
        return False
    return True

for d in dirs:
    if not os.path.isdir(d):
        continue
    for q in sorted(os.listdir(d)):
        path = os.path.join(d, q)
        if not os.path.isdir(path) or locale(q):
            continue
        for f in sorted(os.listdir(path)):
            if not q.startswith('values'):
                base = f.split('.')[0]
                # A layout of the old support library names the support classes in it: where
                # androidx has a layout of that name, the support one is kept as NAME_support.
                if q.startswith('layout'):
                    if SUPPORT in d and base in layouts:
                        renamed.add(base)
                        base += '_support'
                    elif SUPPORT not in d:
                        layouts.add(base)
                files.setdefault((q, base), os.path.join(path, f))
                continue
            if not f.endswith('.xml'):
                continue
            root = ET.fromstring(text(open(os.path.join(path, f), encoding='utf-8').read()))
            for el in root:
                if not isinstance(el.tag, str) or el.tag in ('macro', 'eat-comment', 'skip', 'overlayable',
                                                             'staging-public-group', 'public-group'):
                    continue
                if el.tag == 'public' and d != dirs[0]:
                    continue
                if el.tag == 'id':
                    el.tag, el.attrib['type'] = 'item', 'id'
                name = el.get('name')
                if el.tag == 'attr':
                    if name not in attrs or (len(attrs[name]) == 0 and not attrs[name].get('format')):
                        if name not in attrs:
                            attr_order.append(name)
                        attrs[name] = el
                    continue
                if el.tag == 'declare-styleable':
                    members = styleables.setdefault(name, [])
                    for a in el.findall('attr'):
                        n = a.get('name')
                        if n.startswith('android:'):
                            if n[8:] not in known_attrs:
                                continue
                        elif n not in attrs or (len(attrs[n]) == 0 and not attrs[n].get('format')):
                            if n not in attrs:
                                attr_order.append(n)
                            attrs[n] = a
                        if n not in members:
                            members.append(n)
                    continue
                if not clean(el):
                    continue
                key = ('public', el.get('type'), name) if el.tag == 'public' else (el.get('type') or el.tag, name)
                if key not in values.setdefault(q, {}):
                    values[q][key] = el
                    order.setdefault(q, []).append(key)

if os.path.isdir(out):
    shutil.rmtree(out)
ET.register_namespace('android', ANDROID)
ET.register_namespace('tools', TOOLS)
for (q, base), src in files.items():
    os.makedirs(os.path.join(out, q), exist_ok=True)
    dst = os.path.join(out, q, base + os.path.basename(src)[len(os.path.basename(src).split('.')[0]):])
    if not src.endswith('.xml'):
        shutil.copyfile(src, dst)
        continue
    data = text(open(src, encoding='utf-8').read())
    if SUPPORT in src and q.startswith('layout'):
        data = re.sub(r'@layout/(\w+)', lambda m: m.group(0) + '_support' if m.group(1) in renamed else m.group(0), data)
    # Attributes and references of the framework that this aapt doesn't know are left out.
    data = re.sub(r'\s+android:(\w+)="([^"]*)"',
                  lambda m: m.group(0) if m.group(1) in known_attrs and known(m.group(2)) else '', data)
    open(dst, 'w', encoding='utf-8').write(data)

# aapt2 takes a reference to an id that a later line of the file declares; this aapt wants it known.
for (q, base), src in files.items():
    if src.endswith('.xml'):
        for n in re.findall(r'"@(?:\+)?id/(\w+)"', open(src, encoding='utf-8').read()):
            if ('id', n) not in values.setdefault('values', {}):
                values['values'][('id', n)] = ET.Element('item', type='id', name=n)
                order.setdefault('values', []).append(('id', n))

for q in order:
    root = ET.Element('resources')
    if q == 'values':
        for n in attr_order:
            a = attrs[n]
            a.attrib.pop('{%s}ignore' % TOOLS, None)
            root.append(a)
        for n, members in styleables.items():
            s = ET.SubElement(root, 'declare-styleable', name=n)
            for m in members:
                ET.SubElement(s, 'attr', name=m)
    for key in order[q]:
        root.append(values[q][key])
    os.makedirs(os.path.join(out, q), exist_ok=True)
    ET.ElementTree(root).write(os.path.join(out, q, 'values.xml'), encoding='utf-8', xml_declaration=True)
